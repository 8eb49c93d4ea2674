#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin):
#  1. copies src/main/java less the pom's excluded.sources list to target/src, which both compilers read;
#  2. unzips the AARs that maven-dependency-plugin copied, with the fix-ups Debian's aapt (v1) needs, and puts
#     their classes on the class path (target/classes, or target/test-classes for test AARs);
#  3. links src/main/res and every AAR's res with aapt against framework-res.apk: R.java of the app and of each
#     library package, and the resource apk;
#  4. writes the test_config.properties that Robolectric reads.
# Arguments: basedir builddir app-package excluded-patterns
set -euo pipefail
base=$1; out=$2; pkg=$3; excluded=${4:-}
framework=/usr/share/android-framework-res/framework-res.apk
shopt -s nullglob globstar

# 1. the sources in the build; classes compiled from own sources before are dropped, so that a file
#    that went back on the list is not found on the class path
rm -rf "$out/src" "$out/classes/copydata" "$out/classes/kotlinx/android/synthetic" "$out/classes/com/lordaro" \
  "$out/classes/com/quabelio" "$out/classes/sweet"
# powermenu's own binding classes (from its AAR) share that package with the tree's: drop only the tree's
for own in "$base"/src/main/java/com/skydoves/powermenu/databinding/*.java; do
  rm -f "$out/classes/com/skydoves/powermenu/databinding/$(basename "$own" .java)"*.class
done
mkdir -p "$out/src"
cp -a "$base/src/main/java/." "$out/src/"
( cd "$out/src"
  for pattern in $excluded; do
    case $pattern in */*) ;; *) continue ;; esac   # words of the list's XML comments
    for path in $pattern; do rm -rf -- "$path"; done
  done )

# 2. the AARs
for scope in main test; do
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  mkdir -p "$dest" "$out/aar/$scope"
  changed=0
  for aar in "$out/aar/$scope-files"/*.aar; do
    name=$(basename "$aar" .aar); dir=$out/aar/$scope/$name
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for values in "$dir"/res/values*/*.xml; do
      sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
             -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
             -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' "$values"
    done
    touch "$dir"; changed=1
  done
  stamp=$dest/.aar-classes-kotlin-module-$scope
  if [ "$changed" = 1 ] || [ ! -f "$stamp" ]; then
    for dir in "$out/aar/$scope"/*/; do
      for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
        # Kotlin finds the top-level functions of a library (core-ktx's View.isGone, ...) through its module file.
        unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
      done
    done
    touch "$stamp"
  fi
done

# 3. aapt
apk=$out/android/resources.ap_
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$out/aar/main" \
     "$base/src/build/android-resources.sh" -newer "$apk" -print -quit 2>/dev/null)" ]; then
  ids=$out/android/ids-res/values; mkdir -p "$ids"
  res_dirs=("$base/src/main/res")
  packages=()
  for dir in "$out/aar/main"/*/; do
    [ -d "$dir/res" ] && res_dirs+=("${dir}res")
    if [ -f "$dir/AndroidManifest.xml" ] && [ -d "$dir/res" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' "${res_dirs[@]}" 2>/dev/null | sed -E 's/@\+?id\///' | sort -u \
      | sed 's|.*|  <item type="id" name="&"/>|'
    echo '</resources>'; } > "$ids/ids.xml"
  args=()
  for dir in "${res_dirs[@]}"; do args+=(-S "$dir"); done
  rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
  extra=$(printf '%s\n' "${packages[@]}" | grep -v "^$pkg\$" | sort -u | paste -sd: -)
  assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  aapt package -f --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${args[@]}" -S "$out/android/ids-res" "${assets[@]}" --custom-package "$pkg" --extra-packages "$extra" \
    -m -J "$out/generated-sources/r" -F "$apk"
else
  echo "android-resources: up to date"
fi

# 4. Robolectric's test config
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
EOF
