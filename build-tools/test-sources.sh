#!/usr/bin/env bash
# TEMPORARY (development): stages the test sources; with -Dtest=A,B only the harness and those classes,
# so one test can run while other test files are being written.
set -euo pipefail
SRC="$1"; OUT="$2"; SEL="${3:-}"
rm -rf "$OUT"; mkdir -p "$OUT"
if [ -z "$SEL" ] || [[ "$SEL" == '${'* ]]; then cp -r "$SRC/." "$OUT/"; exit 0; fi
mkdir -p "$OUT/com/belvivik"
cp "$SRC/com/belvivik/AppHarness.kt" "$OUT/com/belvivik/"
for t in ${SEL//,/ }; do t="${t%%#*}"; find "$SRC" -name "$t.kt" -exec cp {} "$OUT/com/belvivik/" \; ; done
