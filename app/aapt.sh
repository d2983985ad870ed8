#!/bin/bash
# Links the app's resources with the unpacked AARs' (Debian's aapt, against its framework-res.apk): writes R for the
# app and each library package, and the resource package and config Robolectric loads.
set -e
cd "$(dirname "$0")"
root=..; out=target; aars=$root/aars/target/aar
mkdir -p $out/generated-sources/r $out/robolectric/com/android/tools
res=(-S $root/src/main/res); pkgs=()
for lib in $aars/*/; do
  [ -d $lib/res ] || continue
  res+=(-S $lib/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $lib/AndroidManifest.xml | head -1))
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J $out/generated-sources/r -M $root/src/main/AndroidManifest.xml "${res[@]}" -A $root/src/main/assets \
  --auto-add-overlay --extra-packages $extra -I /usr/share/android-framework-res/framework-res.apk -F $out/resources.ap_
abs=$(cd $root && pwd)
cat > $out/robolectric/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$abs/app/target/resources.ap_
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_merged_assets=$abs/src/main/assets
android_custom_package=com.beldalia.lawsandregulations
PROPS
