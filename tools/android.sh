#!/bin/sh
# Build step: unpacks each .aar dependency (classes into target/classes, res for aapt), jetifies the
# libraries built against android.support, then has Debian's aapt make the R classes and
# target/resources.ap_ from src/main/res and the libraries' resources.
set -e
cd target/aar
mkdir -p ../classes ../generated-sources/r
res="" pkgs="app.resources:com.pelnerex.chat.sdk.facevoicecheck:com.pelnerex.ai.ocr.standard:com.pelnerex.ai.finance.livingbody:com.veltanix.module.jsbridge"
for a in *.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d/res"
  unzip -q -o "$a" -d "$d"
  case $d in picasso|refresh-layout-kernel|sqlbrite|rx-preferences) java ../../tools/Jetify.java "$d/classes.jar" ;; esac
  unzip -q -o "$d/classes.jar" -d ../classes
  # aapt v1 wants <item type="id"> where newer aars write <id>
  [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
  if [ -n "$(ls -A "$d/res")" ]; then
    res="$res -S target/aar/$d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf ../classes/META-INF
cd ../..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
