#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the sources that are in the build to
# target/src, unpacks the AARs that Maven copied to target/aars, merges their classes into
# target/classes (the compile and test class paths start there), and runs Debian's aapt over the project's res and every AAR's res.
# Arguments: the source folders (under src/main/java) that are not yet in the build.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources in the build; the committed R$ id classes and the library R leftovers stay out.
rm -rf "$T/src"; mkdir -p "$T/src"
excludes=(--exclude='R$*.java')
for d in $*; do excludes+=(--exclude="./$d"); done
tar -C src/main/java "${excludes[@]}" -cf - . | tar -C "$T/src" -xf -
# The stand-ins for outside code that can't be had (stubs/android) are compiled with the app.
cp -r stubs/android/. "$T/src/"

# 2. AARs: classes and res.
if [ ! -f "$T/aar/.done" ] || [ -n "$(find "$T/aars" -newer "$T/aar/.done" -name '*.aar')" ]; then
  rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes"
  for a in "$T"/aars/*.aar; do
    n=$(basename "$a" .aar)
    mkdir -p "$T/aar/$n"; (cd "$T/aar/$n" && unzip -qo "../../aars/$n.aar")
    for j in "$T/aar/$n/classes.jar" "$T"/aar/$n/libs/*.jar; do
      [ -f "$j" ] && (cd "$T/classes" && unzip -qo "../aar/$n/${j#$T/aar/$n/}" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null)
    done
    # What Debian's aapt cannot read: <id name=".."/>, @id/ before its @+id/, a format on android: attrs, a fraction as <dimen>.
    if [ -d "$T/aar/$n/res" ]; then
      # Debian's framework-res predates API 31: resources for API 31 and later stay out.
      find "$T/aar/$n/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
      find "$T/aar/$n/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$T/aar/$n/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find "$T/aar/$n/res" -name '*.xml' -path '*values*' -exec sed -i -E -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<attr name="android:lStar"/>##' {} +
    fi
  done
  touch "$T/aar/.done"
fi

# 3. Resources: one table for the app and every library; an R class for each package that reads one.
pkgs="it.melvaro.citrus2.library.base"
for m in src/main/java/it/melvaro/citrus2/module_feature_*; do pkgs="$pkgs:it.melvaro.citrus2.$(basename "$m")"; done
res=(-S src/main/res)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/generated-sources/r" -F "$T/app.ap_" \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" --extra-packages "$pkgs"

# android:lStar (API 31) is not in Debian's framework: core reads its index under that name.
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's#^(\s*public static (final )?int ColorStateListItem)_lStar( ?= ?)([0-9]+);#&\n\1_android_lStar\3\4;#' {} +

# The R classes are compiled here, once for each new table: as sources beside the libraries' classes
# of the same packages they would hide those from the Kotlin compiler.
sum=$(cat $(find "$T/generated-sources/r" -name R.java | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/r.md5" 2>/dev/null)" != "$sum" ]; then
  javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
  echo "$sum" > "$T/r.md5"
fi

# The project's native library (src/main/cpp), built for this machine: the app loads it with
# System.loadLibrary, which finds it through java.library.path (target/native).
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$T/native"
if [ ! -f "$T/native/libnative-lib.so" ] || [ src/main/cpp/native-lib.c -nt "$T/native/libnative-lib.so" ]; then
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$T/native/libnative-lib.so" src/main/cpp/native-lib.c
fi

# 4. Robolectric reads the table, the manifest and the assets from test_config.properties.
mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=it.melvaro.citrus2
PROPS
