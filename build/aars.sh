#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
# target/classes, their resources and the app's go through aapt, which writes R for the app and
# every AAR package to target/generated-sources/r and the resources.apk that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/aars/unpacked
rm -rf "$out" && mkdir -p "$out" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$out/$name"
  for jar in "$out/$name/classes.jar" "$out/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -n 1)")
  if [ -d "$out/$name/res" ]; then
    # aapt v1 reads neither <id name=.../> nor the android:lStar attribute of newer platforms.
    find "$out/$name/res" -name '*.xml' -exec sed -i \
      -e 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' \
      -e '/<attr name="android:lStar"\/>/d' -e '/android:lStar=/d' {} +
    res_args+=(-S "$out/$name/res")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
