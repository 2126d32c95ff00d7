#!/bin/sh -e
# Builds build/app.apk, then runs the tests.
B=build C=$B/node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android
mkdir -p $B/res
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$B
java -jar $B/ivy-2.5.2.jar -ivy ivy.xml -retrieve "$B/lib/[artifact]-[revision].[ext]"
npm i --prefix $B @capacitor/android@6.2.1
CP=$(echo $B/lib/*.jar | tr ' ' :):$B/classes:src/test/resources
aapt2 compile --dir $C/res -o $B/res/capacitor.zip
for a in $B/lib/*.aar; do
d=${a%.aar}; unzip -qo $a -d $d; CP=$CP:$d/classes.jar
[ -d $d/res ] && aapt2 compile --dir $d/res -o $B/res/${d##*/}.zip
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
unzip -qo $B/lib/android-all*.jar resources.arsc AndroidManifest.xml -d $B/aj
jar cf $B/android.jar -C $B/aj .
aapt2 link -o $B/app.apk -I $B/android.jar --manifest src/main/AndroidManifest.xml $B/res/*.zip \
--min-sdk-version 22 --target-sdk-version 33 -A src/main/assets -A $C/assets --java $B/gen --extra-packages $P
rm $B/gen/com/syrotia/app/R.java
javac -d $B/classes -cp "$CP" $(find src $C/java $B/gen -name '*.java')
java -cp "$CP" org.junit.runner.JUnitCore com.syrotia.app.MainActivityTest
