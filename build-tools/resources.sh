#!/bin/bash
# generate-sources step (exec-maven-plugin, cwd = project basedir). Uses Debian's aapt2 (package `aapt`).
# 1. unzip each AAR from target/aars/ into target/aar/<name>/, its classes.jar (+libs/*.jar) into target/classes;
# 2. aapt2 compile every res dir; aapt2 link app res + assets + manifest + all library res into target/resources.ap_,
#    with the app's ids pinned by --stable-ids derived from the hand-written src/main/java/<pkg>/R.java,
#    and R.java (final ids) for every library package only (the app's own R stays hand-written).
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
T=target; GEN=$T/generated-sources/r; C=$T/aapt2
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p "$T/aar" "$T/classes"; rm -rf "$GEN" "$C"; mkdir -p "$GEN" "$C"
R=(); PKGS=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    touch "$d"
  fi
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$C/$n.zip"; R+=(-R "$C/$n.zip"); fi
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
PKGS=($(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG"))
EXTRA=(); [ ${#PKGS[@]} -gt 1 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]:1}")")
# "public static final int name = 0x7f080010;" (or decimal) inside "class <type>" (styleable skipped) -> "pkg:type/name = 0x7f080010"
awk -v p="$APP_PKG" '
  match($0, /static final class [A-Za-z_]+/) { t = substr($0, RSTART + 19, RLENGTH - 19) }
  t != "styleable" { s = $0
    while (match(s, /int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/)) {
      e = substr(s, RSTART + 4, RLENGTH - 4); gsub(/ /, "", e); split(e, kv, "=")
      v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v)
      print p ":" t "/" kv[1] " = " v; s = substr(s, RSTART + RLENGTH) } }' \
  "src/main/java/${APP_PKG//.//}/R.java" > "$T/stable-ids.txt"
aapt2 compile --dir src/main/res -o "$C/app.zip"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml \
  "${R[@]}" -R "$C/app.zip" --auto-add-overlay --no-version-vectors \
  --stable-ids "$T/stable-ids.txt" "${ASSETS[@]}" \
  --java "$GEN" --custom-package "${PKGS[0]}" "${EXTRA[@]}"
rm -rf "$GEN/${APP_PKG//.//}"   # never compile a generated R for the app package
