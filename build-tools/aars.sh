#!/usr/bin/env bash
# Unzips every AAR copied by maven-dependency-plugin (target/aar-files/*.aar) into target/aars/<name>/
# and extracts its classes.jar (and libs/*.jar) into the main output directory (target/classes),
# so javac, kotlinc and surefire all see the AAR classes.
# Usage: aars.sh <targetdir> <classesdir>
set -euo pipefail
TARGET="$1"; CLASSES="$2"
mkdir -p "$TARGET/aars" "$CLASSES"
x() { # x <zip> <destdir> [entries...]
  local z="$1" d="$2"; shift 2
  if command -v unzip >/dev/null; then unzip -qq -o "$z" "$@" -d "$d" 2>/dev/null || [ $? -eq 11 ]; # 11 = no matching entries
  else (mkdir -p "$d" && cd "$d" && jar xf "$z" "$@"); fi
}
for aar in "$TARGET"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$TARGET/aars/$name"
  stamp="$dir/.unpacked"
  [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  case "$name" in album-*|mediascanner-*) # pre-AndroidX: rewrite support-library names to AndroidX first
    java -cp "$TARGET/jetifier/*" "$(dirname "$0")/Jetify.java" "$aar" "$TARGET/$name-jetified.aar"
    aar="$TARGET/$name-jetified.aar";;
  esac
  x "$aar" "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    x "$j" "$CLASSES" -x 'META-INF/MANIFEST.MF'   # keep META-INF/*.kotlin_module: kotlinc needs them for top-level functions
  done
  [ -d "$dir/res" ] && python3 "$(dirname "$0")/fix-aar-res.py" "$dir/res"
  touch "$stamp"
done
