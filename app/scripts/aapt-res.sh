#!/bin/bash
# aapt v1: compile the app's res + every unpacked AAR's res into
#  - target/generated-sources/r/**/R.java (app package + one R per extra package, same ids)
#  - target/resources.ap_ (binary resources apk read by Robolectric)
#  - target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; MAIN=$2; AAR=$3; FRAMEWORK=$4; APP_PKG=$5
T=$BASE/target; RDIR=$T/generated-sources/r
rm -rf "$RDIR"; mkdir -p "$RDIR" "$T/test-classes/com/android/tools"
RES_ARGS=(-S "$MAIN/res")   # first -S wins on conflicts
[ -d "$MAIN/assets" ] && RES_ARGS+=(-A "$MAIN/assets")
# the library and SDK packages of this tree import R under their own names
PKGS=(com.alvevo.lib com.talbedor.sdk com.boltsfancam.mobile com.github.rubensousa.bottomsheet)
for d in "$AAR"/*/; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/res" ] || [ -s "$d/R.txt" ] || continue   # library needs an R class
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" --extra-packages "$EXTRA" \
  -J "$RDIR" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
