#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# (copy-dependencies) has copied every AAR to target/aar-files/main/ (test AARs: .../test/).
#  0. unzips each AAR into target/aars/<file name>/ (test AARs: target/test-aars/)
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes)
#  2. merges assets (AARs first, the app's own last so it wins) into target/merged-assets
#  3. runs aapt v1 over src/main/res + every AAR's res/, writing R.java for the app package and
#     for every library package that has resources, and the resource apk target/resources.ap_
# usage: aapt-res.sh BASEDIR BUILDDIR APP_PACKAGE [AAPT] [FRAMEWORK_RES_APK]
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3
AAPT=${4:-aapt}
FRAMEWORK=${5:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

CLASSES=$OUT/classes; TEST_CLASSES=$OUT/test-classes
GEN=$OUT/generated-sources/r; ASSETS=$OUT/merged-assets; APK=$OUT/resources.ap_
rm -rf "$GEN" "$ASSETS"; mkdir -p "$CLASSES" "$TEST_CLASSES" "$GEN" "$ASSETS"

# package="..." of an AAR's AndroidManifest.xml
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# unzip is much faster than starting a JVM for each `jar xf`; jar (from the JDK) is the fallback
if command -v unzip >/dev/null; then unpack() { unzip -q -o "$1" -d "$2"; }
else unpack() { (cd "$2" && jar xf "$1"); }; fi

unpack_aars() { # dir of .aar files (copied by maven-dependency-plugin), destination
  [ -d "$1" ] || return 0
  rm -rf "$2"; mkdir -p "$2"
  local f
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    mkdir -p "$2/$(basename "$f" .aar)"
    unpack "$f" "$2/$(basename "$f" .aar)"
  done
  # copy-dependencies never deletes: drop the copies so that a changed version leaves no stale AAR
  rm -rf "$1"
}
unpack_aars "$OUT/aar-files/main" "$OUT/aars"
unpack_aars "$OUT/aar-files/test" "$OUT/test-aars"

extract_jars() { # AAR dir, destination
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unpack "$jar" "$2"
  done
}

res_args=(); pkgs=()
if [ -d "$OUT/aars" ]; then
  for aar in "$OUT"/aars/*/; do
    aar=${aar%/}
    extract_jars "$aar" "$CLASSES"
    [ -d "$aar/assets" ] && cp -r "$aar/assets/." "$ASSETS/"
    has_res=; [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && has_res=1
    [ -n "$has_res" ] && res_args+=(-S "$aar/res")
    # a library reads its own R class at run time if its R.txt lists anything
    if [ -n "$has_res" ] || [ -s "$aar/R.txt" ]; then
      p=$(manifest_pkg "$aar/AndroidManifest.xml")
      [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
    fi
  done
fi
if [ -d "$OUT/test-aars" ]; then
  for aar in "$OUT"/test-aars/*/; do [ -d "$aar" ] && extract_jars "${aar%/}" "$TEST_CLASSES"; done
fi
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# The app's res/ comes first: with several -S, the leftmost wins.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$ASSETS" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"
echo "aapt-res.sh: R for $APP_PKG and $(echo "$extra" | tr ':' '\n' | wc -l) library packages; $APK"
