#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aars: their classes go to target/classes, and their resources are linked with the
# app's by Debian's aapt into the R classes (target/generated-sources/r) and
# target/resources.ap_, which Robolectric loads.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar classes generated-sources/r
res=(-S ../src/main/res)
pkgs=()
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qqo "$j" -d classes
    done
    if [ -d "$d/res" ]; then
        # Debian's aapt is version 1: it reads ids only in the <item type="id"/> form
        find "$d/res" -path '*/values*' -name '*.xml' \
            -exec sed -i -E 's/<id name="([^"]+)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$d/res")
    fi
    pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
