#!/bin/bash
# Build step run by Maven (antrun, generate-sources): unpacks the AAR dependencies that
# copy-dependencies put in target/aars (classes into target/classes) and target/test-aars
# (classes into target/test-classes), then makes R and the resource apk with Debian's aapt,
# and tells Robolectric where they are.
set -e
T=target
rm -rf $T/aar-unpacked
mkdir -p $T/aar-unpacked $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() { # $1 aar, $2 where its classes go
    local d=$T/aar-unpacked/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    # An empty classes.jar makes unzip exit 11.
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" || [ $? = 11 ]; fi
}
res=() pkgs=()
for aar in $T/aars/*.aar; do
    unpack "$aar" $T/classes
    d=$T/aar-unpacked/$(basename "$aar" .aar)
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in $T/test-aars/*.aar; do [ -e "$aar" ] && unpack "$aar" $T/test-classes; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    ${extra:+--extra-packages "$extra"} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
