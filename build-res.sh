#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin has copied the app's AARs into
# target/aars/ and the test-only ones into target/test-aars/. Puts each AAR's classes into
# target/classes or target/test-classes (which are on the
# compile and test classpaths), compiles the app's and the AARs' resources with aapt into
# target/app.ap_, and writes the libraries' R classes into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")"
fw=/usr/share/android-framework-res/framework-res.apk
gen=target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" target/classes

res=() pkgs=()
for file in target/aars/*.aar; do
  aar=${file%.aar}/
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  if [ -n "$(ls -A "$aar"res 2>/dev/null)" ]; then
    res+=(-S "$aar"res)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n1)")
  fi
done

# AARs that only the tests use (Robolectric's) have no resources the app needs.
for file in target/test-aars/*.aar; do
  unzip -p "$file" classes.jar > target/test-aar.jar && unzip -qo target/test-aar.jar -d target/test-classes
done
rm -f target/test-aar.jar

# Library resources written for aapt2 use things aapt v1 rejects. fix-aar-res.py rewrites them.
python3 fix-aar-res.py target/aars/*/res

# The app's res comes first, so it wins over library resources of the same name.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/app.ap_

# The app's own R class is the committed one; check that aapt gave each resource that res/ (or a
# library) defines the id R.java gives it. R.java names more resources than res/ defines.
app_r=$gen/com/lorravel/authenticator/R.java
python3 - src/main/java/com/lorravel/authenticator/R.java "$app_r" <<'PY'
import re, sys
def ids(path):
    out, cls = {}, None
    for line in open(path):
        m = re.search(r'class (\w+)', line)
        if m: cls = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m: out[(cls, m.group(1))] = int(m.group(2), 0)
    return out
want, got = ids(sys.argv[1]), ids(sys.argv[2])
bad = [f"{c}.{n}: R.java {v:#x}, aapt {got.get((c, n), 0):#x}" for (c, n), v in want.items() if got.get((c, n), v) != v]
if bad:
    sys.exit("resource ids differ from the committed R.java:\n  " + "\n  ".join(bad))
PY
rm "$app_r"
