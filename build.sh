set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5} /=/{sub(/;/,"",$6); print "com.pritavo.books12729:" t "/" $4 " = " $6}' src/main/java/com/pritavo/books12729/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/app.apk
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar >target/m.jar
cd target/test-classes && jar xf ../m.jar && cd ../..
mvn test
