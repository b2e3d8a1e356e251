#!/usr/bin/env bash
# Android glue, run by exec-maven-plugin in generate-sources: fetch the AARs of android-deps.txt,
# unzip their classes into target/classes (test AARs: target/test-classes), fix their res for
# Debian's aapt (Android 10), aapt -> target/resources.ap_ + R.java (app + AAR packages), javac R,
# write Robolectric's test_config.properties.
# usage: android-build.sh APP_PACKAGE JAVA_HOME MAVEN_HOME LOCAL_REPO offline=BOOL [EXTRA_R_PACKAGES]
# (cwd = core; the manifest and res/ are the app's, in ../src/main)
set -euo pipefail
APP_PKG=$1 JDK=$2 MVN=$3/bin/mvn REPO=$4 OFFLINE=$5 EXTRA=${6:-}
SRC=../src/main
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] ||
  { echo "android-build.sh: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar/all" "$T/aar/x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

EX='<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
{ echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
  echo '<groupId>local</groupId><artifactId>aars</artifactId><version>0</version><dependencies>'
  grep -vE '^\s*(#|$)' android-deps.txt | while read -r scope gav; do
    IFS=: read -r g a v <<<"$gav"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>$EX</dependency>"
  done
  echo '</dependencies></project>'; } > "$T/aar/pom.xml"
off=(); [ "$OFFLINE" = offline=true ] && off=(-o)
"$MVN" -B -q "${off[@]}" -Dmaven.repo.local="$REPO" -f "$T/aar/pom.xml" \
  org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
  -DoutputDirectory="$PWD/$T/aar/all" -Dmdep.prependGroupId=true
test_aars=" $(grep -E '^\s*test\s' android-deps.txt | awk '{split($2,c,":"); printf "%s.%s-%s ", c[1], c[2], c[3]}')"

# public android attrs this aapt knows
aapt dump resources "$FW" |
  sed -nE 's/.*spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+): flags=0x4.*/\1/p' |
  sort -u > "$T/aar/known-android-attrs.txt"

res=() pkgs=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/x/$name
  unzip -q -o "$aar" -d "$d"
  if [[ $test_aars == *" $name "* ]]; then out=$T/test-classes; else out=$T/classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$out"
    # one name per AAR, so no AAR's META-INF/x.kotlin_module overwrites another's
    for km in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      mv "$out/$km" "$out/META-INF/$name--${km#META-INF/}"
    done
  done
  if [ -d "$d/res" ]; then
    # aapt v1: <id name="x"/> -> <item type="id" name="x"/>. Unknown android:X: drop <item name="android:X">
    # and android:X="..."; <attr name="android:X"/> -> app attr android_X (keeps R field Styleable_android_X).
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -pe '
      BEGIN { open(my $f, "<", "'"$T"'/aar/known-android-attrs.txt") or die;
              %k = map { ($_ => 1) } split(/\s+/, join("", <$f>)); }
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<item\s+name="android:(\w+)"\s*(?:/>|>.*?</item>)}{ $k{$1} ? $& : "" }gse;
      s{<attr\s+name="android:(\w+)"\s*/>}{ $k{$1} ? $& : "<attr name=\"android_$1\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>" }ge;
      s{\s+android:(\w+)="[^"]*"}{ $k{$1} ? $& : "" }ge;'
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

[ -n "$EXTRA" ] && pkgs+=(${EXTRA//:/ })
assets=(); [ -d $SRC/assets ] && assets=(-A $SRC/assets)
aapt package -f -m --auto-add-overlay -M $SRC/AndroidManifest.xml -S $SRC/res "${res[@]}" \
  "${assets[@]}" -I "$FW" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
find "$T/generated-sources/r" -name R.java > "$T/aar/r-sources.txt"
JAVAC=$JDK/bin/javac; [ -x "$JAVAC" ] || JAVAC=javac
"$JAVAC" -nowarn -encoding UTF-8 --release 11 -d "$T/classes" @"$T/aar/r-sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$(cd $SRC && pwd)/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF
echo "android-build.sh: $(ls "$T"/aar/all | wc -l) AARs, $((${#res[@]} / 2)) with res/, R for $APP_PKG + ${#pkgs[@]} packages"
