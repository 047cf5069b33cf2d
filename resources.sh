#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each aar's classes.jar onto the class path (main aars into
# target/classes, test aars into target/test-classes), then links the aars', the ads stand-in's and
# the app's resources with aapt2 into target/res.apk and the R sources in target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf flat generated-sources/r && mkdir -p flat classes test-classes generated-sources/r
packages=() overlays=()
for scope in main test; do
    for aar in aar/$scope/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && unzip -q "$aar" -d "$dir"
        unzip -qo "$dir/classes.jar" -d "$([ $scope = main ] && echo classes || echo test-classes)"
        if [ $scope = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            aapt2 compile --dir "$dir/res" -o "flat/${dir##*/}.zip"
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
            overlays+=(-R "flat/${dir##*/}.zip")
        fi
    done
done
aapt2 compile --dir ../stubs/res -o flat/stubs.zip
aapt2 compile --dir ../src/main/res -o flat/app.zip
aapt2 link -o res.apk -I /usr/share/android-framework-res/framework-res.apk \
    --manifest ../src/main/AndroidManifest.xml --auto-add-overlay \
    --java generated-sources/r --custom-package com.example.DICE \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    "${overlays[@]}" -R flat/stubs.zip -R flat/app.zip
