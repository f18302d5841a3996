# Builds the app, links its resources and runs its Robolectric test.
set -e
mvn -B test-compile
cd target
awk '/class/{t=$5} /int/{printf "com.pritavo.books12089:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/pritavo/books12089/R.java >ids.txt
r=~/.m2/repository
v=14-robolectric-10818077
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip -I $r/org/robolectric/android-all/$v/android-all-$v.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o res.ap_
unzip -o $r/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn -B test
