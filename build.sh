#!/bin/sh
# Recursos, Capacitor y pruebas.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/d
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
M=../src/main
for a in d/*.aar; do
    unzip -qo $a -d ${a%.aar}
    unzip -qo ${a%.aar}/classes.jar -d classes
    P=$P:$(grep -o 'package="[^"]*' ${a%.aar}/AndroidManifest.xml | cut -c10-)
done
for r in d/*/res $C/res $M/res; do
    n=$((n+1))
    aapt2 compile --dir $r -o $n.zip
    R="$R -R $n.zip"
done
aapt2 link -o r.apk -I d/android-all* --manifest $M/AndroidManifest.xml -A $M/assets -A $C/assets \
    --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} --auto-add-overlay $R
javac -d classes -cp "d/*:classes" $(find $C/java gen -name '*.java')
cd ..
mvn test
