#!/bin/sh
# Stands in for the app's server: compiles and starts the backend stand-in on 127.0.0.1 (port $1, default 8089).
set -e
GSON="${GSON:-$HOME/.m2/repository/com/google/code/gson/gson/2.8.8/gson-2.8.8.jar}"
OUT="${TMPDIR:-/tmp}/trust-backend-classes"
cd "$(dirname "$0")"
mkdir -p "$OUT"
javac -encoding UTF-8 -cp "$GSON" -d "$OUT" backend/*.java
exec java -cp "$OUT:$GSON" backend.TrustBackend "${1:-8089}"
