#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the class path, compiles the
# resources with Debian's aapt, packs the assets and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar/x" "$T/generated-sources/aapt"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"
res=() packages=()
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$T/classes
  if [[ $aar == */test/* ]]; then
    [[ -e $T/aar/main/$name.aar ]] && continue
    dest=$T/test-classes
  fi
  dir=$T/aar/x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$dest"
  done
  if [[ $dest == "$T/classes" && -d $dir/res ]]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$T/generated-sources/aapt" --extra-packages "$extra" -F "$T/resources.ap_"
# The committed R.java is the app's R class.
rm "$T/generated-sources/aapt/com/brarorix/historyobjectiveinhindi/R.java"
(cd src/main && LC_ALL=C.UTF-8 jar uf "$T/resources.ap_" assets)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brarorix.historyobjectiveinhindi
PROPS
