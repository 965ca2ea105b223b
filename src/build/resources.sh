#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run from pom.xml at generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aars onto the class path (target/classes),
# compiles their res/ and src/main/res with aapt2, and links them into target/resources.ap_ (read by Robolectric)
# with the libraries' R classes in target/generated-sources/r. The app's own R stays the committed R.java:
# its ids are kept through --stable-ids made from it.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
APP=jalsanex.findmyphone.phonetracker.findlostphone
mkdir -p $T/aar $T/aapt $T/classes
# Hilt's aggregated metadata of the app from an earlier compile would tell kapt that the root is already
# processed, and it would then not write the component again: drop it before each build.
rm -f $T/classes/hilt_aggregated_deps/_${APP//./_}_* $T/classes/dagger/hilt/internal/*/codegen/_${APP//./_}_*
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r

libs=() pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar) d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  if [ ! -f $T/aapt/$n.zip ]; then
    # Debian's aapt2 doesn't know <macro>: inline each @macro/NAME with its value.
    python3 - "$d/res" <<'PY'
import re, sys, pathlib
res = pathlib.Path(sys.argv[1]); macros = {}
for f in res.glob('values*/*.xml'):
    t = f.read_text(encoding='utf-8')
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S): macros[m.group(1)] = m.group(2).strip()
    if '<macro' in t: f.write_text(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S), encoding='utf-8')
if macros:
    for f in res.rglob('*.xml'):
        t = f.read_text(encoding='utf-8'); u = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        if u != t: f.write_text(u, encoding='utf-8')
PY
    aapt2 compile --dir "$d/res" -o $T/aapt/$n.zip
  fi
  libs+=(-R $T/aapt/$n.zip)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs+=("$pkg")
done

aapt2 compile --dir src/main/res -o $T/aapt/app.zip

# The committed R.java's ids, as aapt2 stable ids (style names with dots appear there with underscores).
python3 - src/main/java/${APP//.//}/R.java src/main/res $APP > $T/stable-ids.txt <<'PY'
import re, sys, pathlib
r, res, app = sys.argv[1:]
styles = {}
for f in pathlib.Path(res).glob('values*/*.xml'):
    for n in re.findall(r'<style\s+name="([^"]+)"', f.read_text(encoding='utf-8')): styles[n.replace('.', '_')] = n
kind = None
for line in open(r, encoding='utf-8'):
    m = re.search(r'class (\w+) \{', line)
    if m: kind = m.group(1); continue
    m = re.match(r'\s*public static int (\w+) = (\d+);', line)
    if m and kind != 'styleable':
        name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
        print(f'{app}:{kind}/{name} = 0x{int(m.group(2)):08x}')
PY

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# The R classes of stand-ins in stubs/ whose resources are in src/main/res: the ad SDK, Google Maps and the views.
extra=$(IFS=:; echo "${pkgs[*]}"):com.ads.control:com.google.android.gms.maps:com.jaygoo.widget:com.willy.ratingbar:in.unicodelabs.kdgaugeview
aapt2 link --non-final-ids --auto-add-overlay --no-version-vectors -I $T/tools/android-all.jar \
  --manifest src/main/AndroidManifest.xml --stable-ids $T/stable-ids.txt \
  --java $T/generated-sources/r --extra-packages "$extra" "${libs[@]}" -R $T/aapt/app.zip "${assets[@]}" \
  -o $T/resources.ap_
rm -f $T/generated-sources/r/${APP//.//}/R.java
