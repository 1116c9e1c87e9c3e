#!/bin/bash
# Run by Maven at generate-sources (see pom.xml), after dependency:build-classpath wrote
# target/aar-list.txt (every AAR dependency, in Maven's dependency order).
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) go into target/classes  -> compile + test class path
#  2. aapt: app res first, then library res (first -S wins) -> the app's R.java + a stub R for every
#     library package, plus target/resources.ap_ (binary resources + manifest) for Robolectric
#  3. writes com/android/tools/test_config.properties, which makes Robolectric load that apk + manifest
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: run 'apt-get install -y aapt android-framework-res' first" >&2; exit 1
fi
T=$PWD/target; GEN=$T/generated-sources/aapt; CFG=$T/generated-test-resources/com/android/tools
rm -rf "$T/aar" "$GEN" "$T/assets"; mkdir -p "$T/aar" "$GEN" "$CFG" "$T/classes" "$T/assets"
# aapt2-isms that Debian's aapt (v1) rejects: <id name=..>, format= on android: attrs, forward @id/ refs
fix_res() {
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  find "$1" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +   # API 30+ only
}
rm -rf "$T/app-res"; cp -r src/main/res "$T/app-res"; fix_res "$T/app-res"
RES=(); PKGS=()
for aar in $(tr ':' ' ' < "$T/aar-list.txt"); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && { fix_res "$d/res"; RES+=(-S "$d/res"); }
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"   # app assets win over library assets
# The manifest's package is the application id (BuildConfig.APPLICATION_ID); R stays in the code's package.
APP_PKG=com.calnelor.pinhappy
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package "$APP_PKG" \
  -M src/main/AndroidManifest.xml -S "$T/app-res" "${RES[@]}" -A "$T/assets" \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_"
# The tree's own copy of BaseRecyclerViewAdapterHelper reads com.chad.library.R (ids defined in the app's res).
PKGS+=(com.chad.library)
# Glide comes as a jar (no R in it) but reads com.bumptech.glide.R.id.glide_custom_view_target_tag.
PKGS+=(com.bumptech.glide)
# Library code reads <its package>.R$<type>.<field>. Instead of aapt's --extra-packages (a full 2 MB copy
# of R.java per library: ~50 MB to compile), each library gets a stub R whose nested classes extend the
# app's (made non-final): the JVM resolves static fields through superclasses, so the same ids are seen.
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/^    public static final class /    public static class /' "$APP_R"
KINDS=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "    public static class $k extends $APP_PKG.R.$k {}"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
cat > "$CFG/test_config.properties" <<CFGEOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
CFGEOF
echo "android-res.sh: ${#PKGS[@]} library R packages, $(( ${#RES[@]} / 2 )) library res dirs"
