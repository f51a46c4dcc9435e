#!/usr/bin/env bash
# Build step (generate-sources): unpacks each AAR that Maven copied to target/aars, puts its
# classes.jar on the class path (unpacked into target/classes) and runs Debian's aapt over the app's
# res plus every AAR's res. It writes R.java for the app and every AAR package, and the resource apk
# that Robolectric loads (target/sullivan.ap_).
set -euo pipefail
framework="${1:-/usr/share/android-framework-res/framework-res.apk}"
target=target
mkdir -p "$target/classes" "$target/generated-sources/r"
res_dirs=(-S src/main/res)
packages=()
assets=()
for file in "$target"/aars/*.aar; do
  aar="${file%.aar}/"
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then
    rm -rf "$aar"; mkdir -p "$aar"; unzip -q -o "$file" -d "$aar"
    # This aapt (version 1) reads ids declared as <item type="id">, not the newer <id> tag; it wants
    # an id first named in a layout as @+id; and it refuses a format on a framework attribute.
    if [ -d "${aar}res" ]; then
      find "${aar}res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
      find "${aar}res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  fi
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] || continue
    stamp="$aar.$(basename "$jar").unpacked"
    if [ ! -f "$stamp" ] || [ "$jar" -nt "$stamp" ]; then
      unzip -qq -o "$jar" -d "$target/classes"
      touch "$stamp"
    fi
  done
  if [ -d "${aar}res" ] && [ -n "$(ls -A "${aar}res")" ]; then
    res_dirs+=(-S "${aar}res")
  fi
  [ -d "${aar}assets" ] && assets+=(-A "${aar}assets")
  if [ -f "${aar}AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_dirs[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/sullivan.ap_"
