#!/usr/bin/env bash
# Unpacks the AARs that build/libs copied into target/aars (their classes.jar go on the app's class
# path), compiles the app's and the libraries' resources with Debian's aapt2, links them against Debian's
# framework-res.apk, writes R.java for the app and for each library package, and points Robolectric
# at the linked apk (com/android/tools/test_config.properties, binary resources).
set -euo pipefail
base=$(cd "$1" && pwd)
target=$base/target
out=$target/res
gen=$target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out/flat" "$gen" "$target/robolectric/com/android/tools"
libs=()
pkgs=()
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  name=$(basename "$aar")
  [ -d "$aar" ] || unzip -q -o "$file" -d "$aar"
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  if [ -d "$aar/res" ]; then
    aapt2 compile --dir "$aar/res" -o "$out/flat/$name.zip"
    libs+=(-R "$out/flat/$name.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$out/flat/app.zip"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${libs[@]}" "${assets[@]}" "$out/flat/app.zip" \
  --java "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o "$out/app.apk"
cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/app.apk
android_merged_assets=$base/src/main/assets
android_custom_package=com.alneza.huijiance
PROPS
