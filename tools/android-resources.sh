#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by the pom at `initialize`):
# unpack the AARs, put their classes on the class path, run Debian's aapt for the R classes
# and the resource package, and tell Robolectric where the manifest and resources are.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out="$top/target"
framework=/usr/share/android-framework-res/framework-res.apk
manifest="$top/src/main/AndroidManifest.xml"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$out"/aar/*.aar; do
  dir="${aar%.aar}"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out/classes"
    done
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Library packages whose code here reads their own R: the first commit's update prompt and banner
# transformer and audio view, and the pull-to-refresh stand-in in stubs/.
extra=$(printf '%s\n' "${packages[@]}" ezy.boost.update com.bigkoo.convenientbanner cn.droidlover.xrecyclerview com.melratro.android.audio | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$top/src/main/res" "${res_dirs[@]}" \
  --extra-packages "$extra" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/app.ap_"

# The first commit holds the app's Manifest class (its custom permission) as source.
rm -f "$out/generated-sources/r/com/valdebex/android/Manifest.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/app.ap_
android_custom_package=com.valdebex.android
PROPS
