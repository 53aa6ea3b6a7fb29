#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs that Maven copied to target/aars on
# the class path (target/classes), and makes R.java for the app and every library package, and the
# resources APK that Robolectric loads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-res generated-sources/aapt && mkdir -p aar-res classes generated-sources/aapt
res=() packages=()
for aar in aars/*.aar; do
  dir=aar-res/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects <id name=...> in values, format= on android: attrs, and forward @id/ in layouts.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.sss.Dinero$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J generated-sources/aapt -F resources.ap_
