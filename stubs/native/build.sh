#!/bin/sh
# Builds the stand-in JNI libraries (one per .c file here) for the host into target/native/lib<name>.so.
# Usage: stubs/native/build.sh [output dir]   (run from anywhere; default output: <repo>/target/native)
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
OUT=${1:-$HERE/../../target/native}
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
for src in "$HERE"/*.c; do
    name=$(basename "$src" .c)
    gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/lib$name.so" "$src"
done
