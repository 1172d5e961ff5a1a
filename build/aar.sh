#!/usr/bin/env bash
# Unpacks the AndroidX AARs onto the class path and runs aapt: R classes and target/resources.ap_.
# Arguments: the compile-scope AARs, then the test-scope AARs (space-separated lists).
set -euo pipefail
t=$PWD/target; mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res -S stubs/res) pkgs=com.google.android.material
for scope in main test; do
  [ $scope = main ] && list=$1 out=$t/classes || list=$2 out=$t/test-classes
  for aar in $list; do
    d=$t/aar/$(basename "$aar" .aar); rm -rf "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
    [ $scope = test ] && continue
    [ -d "$d/res" ] && { sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true; res+=(-S "$d/res"); }
    [ -s "$d/R.txt" ] && pkgs+=:$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$t/resources.ap_" "$(sed -nE 's/.*package="([^"]+)".*/\1/p' src/main/AndroidManifest.xml | head -1)" \
  > "$t/test-classes/com/android/tools/test_config.properties"
