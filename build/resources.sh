#!/usr/bin/env bash
# Unpacks the libraries' AARs (copied to target/aars by Maven) into target/classes and compiles the
# app's res with theirs through Debian's aapt into target/resources.ap_, which Robolectric loads.
# The R classes of the libraries go to target/generated-sources/r; the app's R is the committed one.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$t/classes"; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 reads neither <id name=""/>, nor a format on a redeclared android: attr, nor "@id/" to
    # an id that no file declares with "@+id/".
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"/\1/g' \
      -e 's/(<attr[^>]*)\s+format="[^"]*"([^>]*name="android:[^"]*")/\1\2/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -m -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
rm -f "$t/generated-sources/r/com/quararex/R.java"
