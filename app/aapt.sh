#!/bin/bash
# Makes R for the app and its libraries with Debian's aapt, and the resource table
# (target/app.ap_) and test_config.properties that Robolectric reads.
# Usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -e
target=$1; framework=$2
here=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$here")
manifest=$root/src/main/AndroidManifest.xml
# The packages whose R the project's own code imports; all share the app's one resource table.
project_pkgs=cn.com.dk.common:cn.com.dk.lib:cn.com.dk.lib.quickindex:cn.com.dk.module.login:cn.com.ralbevo.mod.home:cn.com.ralbevo.mod.mine:cn.com.telraro.mod.mid:com.dk.thirdauth
res_args=(-S "$root/src/main/res"); aars=()
for aar in "$root"/libs/target/aar/*/; do
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  aars+=("$aar")
done
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$target/app-src"
aapt package -f -m --auto-add-overlay -M "$manifest" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/app-src" -F "$target/app.ap_" --extra-packages "$project_pkgs" --output-text-symbols "$target"
rm -rf "$target/lib-r"
python3 "$here/librs.py" "$target/R.txt" "$target/lib-r" "${aars[@]}"
conf=$target/test-classes/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/app.ap_
android_custom_package=cn.com.ralbevo
PROPS
