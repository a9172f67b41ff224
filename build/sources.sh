#!/usr/bin/env bash
# Copies src/main/java and stubs/java into one source root for kotlinc and javac, less the files named in
# excluded-sources.txt (paths relative to src/main/java; '#' starts a comment). Files are hard-linked, not copied.
# Usage: sources.sh <basedir> <out dir>
set -euo pipefail
BASE=$1
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/stubs/java" ]; then
  cp -al "$BASE/stubs/java/." "$OUT/"
fi
if [ -f "$BASE/excluded-sources.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/excluded-sources.txt" | while IFS= read -r f; do
    if [ -n "$f" ]; then rm -f "$OUT/$f"; fi
  done
fi
echo "sources.sh: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files"
