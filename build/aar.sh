#!/usr/bin/env bash
# Puts the classes of the unpacked AARs on the class paths (Maven puts no AAR there), then makes R
# (for the app, com.soltebex.base and each AAR's package) and the resource APK with Debian's aapt.
#   build/aar.sh TARGET_DIR [R_OUT_DIR]
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
R=${2:-$T/generated-sources/r}
mkdir -p "$T/classes" "$T/aar-classes" "$T/test-aar-classes" "$R"
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
done
res=(); pkgs=com.soltebex.base
for d in "$T"/aar/*/; do
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.unpacked" ]; then
    unzip -qo "$d/classes.jar" -d "$T/aar-classes" -x 'META-INF/*' 2>/dev/null || true; touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$pkg"
done
cp -a "$T/aar-classes/." "$T/classes/"
for j in "$T"/aar-test/*/classes.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d "$T/test-aar-classes" -x 'META-INF/*' 2>/dev/null || true
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$R" -F "$T/resources.ap_"
