#!/usr/bin/env bash
# Compiles the app's resources and every unpacked AAR's res/ with Debian's aapt (v1) into the R classes
# (app package + each library package + the packages the code imports R from) and target/resources.ap_.
# Args: <basedir> <aar dir> <processed app res> <gen dir> <apk out> <framework-res.apk>
set -euo pipefail
base=$1 aar=$2 res=$3 gen=$4 apk=$5 fw=$6
args=() pkgs=()
for d in "$aar"/*/; do
  [ -d "$d/res" ] || continue
  # aapt v1 can't read these newer forms in library values / layouts
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
    's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g; s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g'
  find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  args+=(-S "$d/res")
  p=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  [ -n "$p" ] && pkgs+=("$p")
done
# packages whose R the first commit's code imports
pkgs+=(com.android.ctstar.wifimagic com.mk.game com.jalritec.ui com.torsavio.library com.zenralix.globalads com.zenralix.policy com.zenralix.uniads)
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${assets[@]}" \
  -S "$res" "${args[@]}" --extra-packages "$extra" -J "$gen" -F "$apk"
