#!/usr/bin/env bash
# Android part of the Maven build (called by maven-antrun-plugin in generate-sources):
#  1. unpack the AARs that maven-dependency-plugin copied to target/aar-files/main (compile/runtime)
#     and target/aar-files/all (all scopes; those not in main are the test-only ones)
#  2. extract each AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes)
#  3. compile src/main/res + every AAR's res/ with Debian's aapt (v1): R.java for the app package and every
#     library package (same ids), resources.ap_
#  4. write com/android/tools/test_config.properties for Robolectric (what AGP writes)
# Usage: build/android-prep.sh <basedir> <target-dir>
set -euo pipefail
BASE=${1:-$(cd "$(dirname "$0")/.." && pwd)}
TARGET=${2:-$BASE/target}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  echo "[android-prep] installing aapt android-framework-res unzip with apt-get" >&2
  if [ "$(id -u)" = 0 ]; then SUDO=; else SUDO=sudo; fi
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

# 1+2. AARs -> target/aars/<name>/ ; classes -> output dirs (only when the .aar is newer than its folder)
# aapt2-era values that aapt1 rejects, rewritten in the unpacked copy:
#  <id name="x"/>                            -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> (framework attr re-declared with a format in a styleable)
#                                            -> <attr name="android:alpha"/>
#  layouts etc.: ="@id/x" (forward reference)  -> ="@+id/x"
fix_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
    s{<attr\s+(name="android:[^"]*")\s+format="[^"]*"}{<attr $1}g;'
  # forward references to ids (aapt2 allows "@id/x" before x is declared, aapt1 needs "@+id/x")
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
}
unpack() { # $1 = aar-files subdir, $2 = unpack root, $3 = classes dir
  mkdir -p "$2" "$3"
  for aar in "$TARGET/aar-files/$1"/*.aar; do
    [ -e "$aar" ] || continue
    # test-scope only: skip what is already in main
    [ "$1" = all ] && [ -e "$TARGET/aar-files/main/$(basename "$aar")" ] && continue
    local d="$2/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      fix_res "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        # third-party jars (build/jetify.py): pre-AndroidX libraries (ARouter 1.5.2, SmartRefreshLayout 2.1.0)
        # get android.support.* mapped to AndroidX as Gradle's jetifier does (which, like this, leaves androidx.*
        # and material alone); Java 7 classes without stack map frames (WeChat SDK) get HotSpot's old verifier
        case "$(basename "$d")" in androidx.*|com.google.android.material.*) ;; *)
          python3 "$BASE/build/jetify.py" "$TARGET/apt/jetifier-core.jar" "$j" "$j.fixed" && j="$j.fixed" ;;
        esac
        unzip -qq -o "$j" -d "$3"
      done
      touch "$d"
    fi
  done
}
unpack main "$TARGET/aars" "$TARGET/classes"
# annotation processor copied by maven-dependency-plugin (copy-apt): arouter-compiler 1.5.2 looks up
# android.support.v4.app.Fragment (NullPointerException in RouteProcessor without it) -> jetified copy
APT=$TARGET/apt
if [ -f "$APT/arouter-compiler.jar" ] && { [ ! -f "$APT/arouter-compiler-jetified.jar" ] || [ "$APT/arouter-compiler.jar" -nt "$APT/arouter-compiler-jetified.jar" ]; }; then
  python3 "$BASE/build/jetify.py" "$APT/jetifier-core.jar" "$APT/arouter-compiler.jar" "$APT/arouter-compiler-jetified.jar"
fi
unpack all "$TARGET/aars-test" "$TARGET/test-classes"
OUT=$TARGET/aapt
GEN=$OUT/gen
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
MANIFEST=$BASE/src/main/AndroidManifest.xml
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")

S_ARGS=(-S "$BASE/src/main/res")
# extra R packages of the app's own "library modules" (one merged resource table)
EXTRA=()
if [ -f "$BASE/src/main/r-packages.txt" ]; then
  while read -r p; do [ -n "$p" ] && [ "${p:0:1}" != "#" ] && EXTRA+=("$p"); done < "$BASE/src/main/r-packages.txt"
fi
# AARs: res dir + package of each (the ordering file written by maven-dependency-plugin is not needed:
# names are unique across libraries; app res has highest priority)
for d in "$TARGET"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S_ARGS+=(-S "${d%/}/res")
  EXTRA+=("$(pkg_of "$d/AndroidManifest.xml")")
done
EXTRA_CSV=$(printf '%s\n' "${EXTRA[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)

A_ARGS=()
[ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")

AAPT_CMD=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST" "${S_ARGS[@]}" "${A_ARGS[@]}"
  -I "$FW"
  -J "$GEN" --extra-packages "$EXTRA_CSV"
  -F "$OUT/resources.ap_"
  --output-text-symbols "$OUT")
echo "[android-prep] ${AAPT_CMD[*]}"
"${AAPT_CMD[@]}"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
# view binding classes that the code names and no source holds, from their layouts
rm -rf "$TARGET/generated-sources/bindings"
python3 "$BASE/build/gen-bindings.py" "$BASE" "$TARGET/generated-sources/bindings"

# What AGP writes for unitTests.includeAndroidResources = true (read by Robolectric's DefaultManifestFactory)
PROPS_DIR=$TARGET/generated-test-resources/aapt/com/android/tools
mkdir -p "$PROPS_DIR"
cat > "$PROPS_DIR/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$OUT/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "[android-prep] R.java for $APP_PKG + $(echo "$EXTRA_CSV" | tr ':' '\n' | wc -l) extra packages"
