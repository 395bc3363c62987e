# Unpacks the AARs into target/classes; aapt makes R and the resource apk.
set -e
t=target S= P=
mkdir -p $t/r
for a in $(sed -n 's/.*:aar=//p' $t/p); do
  d=$t/${a##*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/r.apk --extra-packages ${P#:}
javac -d $t/classes $(find $t/r -name R.java)
