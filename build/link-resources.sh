#!/bin/bash
# Unpacks the copied AARs, puts their classes on the class path and links the app's and the
# libraries' resources with Debian's aapt v1 into target/resources.ap_ and R.java.
set -e
base="$1"; target="$2"
aar="$target/aar"; work="$target/res-work"; gen="$target/generated-sources/aapt"
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$target/classes"
for f in "$aar"/*.aar; do
  name=$(basename "$f" .aar)
  rm -rf "$aar/$name"; mkdir -p "$aar/$name"; unzip -qo "$f" -d "$aar/$name"
  for jar in "$aar/$name"/classes.jar "$aar/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
done
# Dependents before their dependencies: the first -S wins.
order="material navigation-fragment navigation-runtime navigation-common appcompat appcompat-resources constraintlayout"
order="$order viewpager2 recyclerview fragment activity coordinatorlayout cardview transition drawerlayout core"
for f in "$aar"/*/; do n=$(basename "$f"); case " $order " in *" $n "*) ;; *) order="$order $n";; esac; done
copyres() { # $1 source res dir, $2 destination
  cp -r "$1" "$2"
  if [ -d "$2/navigation" ]; then
    mkdir -p "$2/xml" "$2/values"
    items=""
    for n in "$2"/navigation/*.xml; do
      b=$(basename "$n" .xml); mv "$n" "$2/xml/nav__$b.xml"
      items="$items<item type=\"navigation\" name=\"$b\">@xml/nav__$b</item>"
    done
    rmdir "$2/navigation"
    echo "<resources>$items</resources>" > "$2/values/navigation_items.xml"
  fi
  find "$2" -name '*.xml' -not -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
  find "$2" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
}
copyres "$base/src/main/res" "$work/app"
args=(-S "$work/app"); pkgs=""
for n in $order; do
  d="$aar/$n"
  if [ -d "$d/res" ]; then copyres "$d/res" "$work/$n"; args+=(-S "$work/$n"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="${pkgs:+$pkgs:}$p"
  fi
done
if ! aapt package -f -m --auto-add-overlay --non-constant-id -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" --extra-packages "$pkgs" \
    -J "$gen" -F "$target/resources.ap_" 2> "$target/aapt.log"; then
  cat "$target/aapt.log" >&2; exit 1
fi
