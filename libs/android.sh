#!/usr/bin/env bash
# Run by libs/pom.xml in libs/: classes of the unpacked AARs into target/classes, aapt over the app's
# resources and the AARs' (R.java for the app's R packages and each AAR's, target/resources.ap_ with the
# app's assets), and Robolectric's test_config.properties.
set -euo pipefail
framework=$1
root=$(cd .. && pwd)
t=$(pwd)/target
# Nothing to do when the resource APK is newer than the app's resources and assets, the manifest, the AARs and this script.
if [ -f "$t/resources.ap_" ] && [ -f "$t/classes/com/android/tools/test_config.properties" ] && [ -z "$(find "$root/src/main/res" \
    "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$t"/aars/*.aar "$t"/test-aars "$0" -newer "$t/resources.ap_" -print -quit)" ]; then
  exit 0
fi
mkdir -p "$t/classes/com/android/tools" "$t/generated-sources/r" "$t/test-aar-classes"
packages=(com.hkanC300000V250826.T120704 com.app.build com.application.resources com.player.app
  com.prinolix.app com.solrenix.film.main com.solrenix.film.sb com.solrenix.film.user com.solrenix.film.video
  com.youth.banner me.jessyan.autosize)
res=(-S "$root/src/main/res")
for file in "$t"/aars/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$t/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"; done
  if [ -d "$aar/res" ]; then
    # aapt 10 rejects <id name="x"/> in newer values files
    find "$aar/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
for file in "$t"/test-aars/*.aar; do unzip -p "$file" classes.jar > "$t/test.jar" && unzip -qo "$t/test.jar" -d "$t/test-aar-classes"; done
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$root/src/main/assets" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=${packages[0]}
PROPS
