#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources):
#   $1 basedir  $2 build dir  $3 runtime aars (dependency:build-classpath, ':'-separated, resolution order)
#   $4 test-scope aars (superset of $3)
# 1. unpacks every .aar under target/aars/
# 2. extracts classes.jar + libs/*.jar of runtime aars into target/classes (test-only aars: target/test-classes)
#    so javac, kotlinc and surefire all see them without any extra classpath configuration
# 3. aapt: app res + all runtime aar res -> R.java for the app and every library package, and target/resources.ap_
# 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=$1; TARGET=$2; AARLIST=$3; TESTAARLIST=$4
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AARS=$TARGET/aars; CLASSES=$TARGET/classes; TESTCLASSES=$TARGET/test-classes; RGEN=$TARGET/generated-sources/r
mkdir -p "$AARS" "$CLASSES" "$TESTCLASSES/com/android/tools"

# sources: every file of src/main/java but those listed in the pom's sources.excluded, linked into
# $TARGET/src-java (the pom's sourceDirectory), so kotlinc and javac see one list
SRC=$BASEDIR/src/main/java; LINKS=$TARGET/src-java
rm -rf "$LINKS"; mkdir -p "$LINKS"
declare -A excluded=()
for f in ${SOURCES_EXCLUDED:-}; do excluded[$f]=1; done
while IFS= read -r -d '' f; do
  rel=${f#"$SRC"/}
  [ -n "${excluded[$rel]:-}" ] && continue
  mkdir -p "$LINKS/$(dirname "$rel")"; ln -s "$f" "$LINKS/$rel"
done < <(find "$SRC" -type f \( -name '*.java' -o -name '*.kt' \) -print0)

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# aar resources are written for aapt2; rewrite the few constructs aapt1 rejects:
#  <id name="x"/>                               -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="float" name="android:alpha"/>  -> <attr name="android:alpha"/> ("Attribute android:alpha has already been defined")
#  <dimen name="x">30%</dimen>                  -> <item name="x" type="dimen" format="fraction">30%</item> ("Fraction types not allowed")
fix_res_for_aapt1() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  #  res/*-v30, -v31 ... : need the API 30+ framework (e.g. @android:color/system_neutral1_1000); dropped, so on
  #  Robolectric SDK 35 the <= v29 variants are used ("No resource found that matches the given name")
  find "$1/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  #  <attr name="android:lStar"/> (API 31) in core >= 1.7 ColorStateListItem: removed here, the R field
  #  ColorStateListItem_android_lStar is re-added after aapt as an alias of ColorStateListItem_lStar
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#<attr name="android:lStar"/>##g'
  #  <macro name="m">?attr/x</macro> + "@macro/m" (aapt2-only, material >= 1.7): expanded textually ("Found tag macro")
  if grep -rqs '<macro ' "$1/res"/values*/; then
    sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^A-Za-z0-9_.]\\)|\2\\1|g#p' "$1/res"/values*/*.xml > "$1/macros.sed"
    find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e '/<macro name=/d'
    find "$1/res" -name '*.xml' -print0 | xargs -0 -r sed -i -f "$1/macros.sed"
  fi
  #  material-dialogs 0.9.x: its layouts name support-library views
  find "$1/res" -name 'md_*.xml' -print0 | xargs -0 -r sed -i -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
    -e 's#android\.support\.v7\.widget\.AppCompat#androidx.appcompat.widget.AppCompat#g'
  #  android:x="@id/later_defined_id" (forward reference)            -> "@+id/..."  ("No resource found that matches the given name")
  find "$1/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
x() { # extract zip $1 into dir $2 (unzip is much faster than one JVM per 'jar xf')
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
# material-dialogs 0.9.x and its materialprogressbar 1.4.x are built against the support library,
# which androidx replaces: their class references are rewritten to the androidx classes, as Jetifier
# does, by jarjar (the pom copies it to $TARGET/jarjar). Only these aars: androidx core itself ships
# android.support.v4 AIDL classes.
jetify_material_dialogs() { # $1 unpack dir
  grep -Eq 'package="(com.afollestad.materialdialogs|me.zhanghai.android.materialprogressbar)"' "$1/AndroidManifest.xml" || return 0
  [ "$1/.jetified" -nt "$1/classes.jar" ] && return 0
  printf '%s\n' 'rule android.support.annotation.** androidx.annotation.@1' \
    'rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1' \
    'rule android.support.v7.widget.*LayoutManager** androidx.recyclerview.widget.@1LayoutManager@2' \
    'rule android.support.v7.widget.AppCompat* androidx.appcompat.widget.AppCompat@1' \
    'rule android.support.v4.util.* androidx.collection.@1' \
    'rule android.support.v4.content.** androidx.core.content.@1' \
    'rule android.support.v4.graphics.drawable.* androidx.core.graphics.drawable.@1' \
    'rule android.support.v4.graphics.* androidx.core.graphics.@1' \
    'rule android.support.v4.view.animation.* androidx.core.view.animation.@1' \
    'rule android.support.v7.widget.TintTypedArray androidx.appcompat.widget.TintTypedArray' > "$1/jetifier.rules"
  java -cp "$TARGET/jarjar/*" org.pantsbuild.jarjar.Main process "$1/jetifier.rules" "$1/classes.jar" "$1/classes-androidx.jar"
  mv "$1/classes-androidx.jar" "$1/classes.jar"
  touch "$1/.jetified"
}
unpack() { # $1 aar file -> echo unpack dir
  local aar=$1 dir=$AARS/$(basename "$1" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    x "$aar" "$dir"
    fix_res_for_aapt1 "$dir"
    touch "$dir/.unpacked"
  fi
  jetify_material_dialogs "$dir" >&2
  echo "$dir"
}
extract_classes() { # $1 unpack dir, $2 destination
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    x "$j" "$2"; rm -f "$2/META-INF/MANIFEST.MF"
  done
}

res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
IFS=':' read -r -a runtime_aars < "$AARLIST" || true
IFS=':' read -r -a test_aars < "$TESTAARLIST" || true
for aar in "${runtime_aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar")
  extract_classes "$dir" "$CLASSES"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # an R class only for libraries that have resources (non-empty R.txt), as AGP does
  [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && pkgs+=("$pkg")
done
for aar in "${test_aars[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$AARLIST"):" in *":$aar:"*) continue ;; esac
  dir=$(unpack "$aar")
  extract_classes "$dir" "$TESTCLASSES"
done
extra=$(IFS=':'; echo "${pkgs[*]}")

rm -rf "$RGEN"; mkdir -p "$RGEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" -A "$BASEDIR/src/main/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$RGEN" --extra-packages "com.cyberix.corelibrarypl:$extra" \
  -F "$TARGET/resources.ap_"
# alias for the removed android:lStar styleable entry (see fix_res_for_aapt1)
find "$RGEN" -name R.java -print0 | xargs -0 -r sed -i -E \
  's#^( *public static (final )?int ColorStateListItem_lStar *= *([0-9]+);)#\1 public static \2int ColorStateListItem_android_lStar=\3;#'
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$TESTCLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
PROPS
