#!/usr/bin/env bash
# Build step (generate-sources): puts each unpacked AAR's classes on the class path (inside the
# output folder, which javac, kotlinc and surefire all read), then runs aapt over src/main/res
# and the AARs' res/ to write the R classes and the packed resources that Robolectric reads.
set -euo pipefail
build=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
classes=$build/classes
gen=$build/generated-sources/r
mkdir -p "$classes" "$gen" "$build/aars" "$build/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
for file in "$build"/aar-files/*.aar; do
    [ -f "$file" ] || continue
    dir=$build/aars/$(basename "$file" .aar)
    if [ ! -d "$dir" ]; then
        unzip -qo "$file" -d "$dir"
        # aapt reads <item type="id">, not the short <id> tag that newer AARs write.
        # It also wants no format on a framework attribute named again in a styleable, and an
        # @+id where a layout names an id that nothing else declares.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
                -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
        fi
    fi
done
packages=()
for aar in "$build"/aars/*/; do
    [ -d "$aar" ] || continue
    if [ ! -e "$aar/.classes-done" ]; then
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            [ -f "$jar" ] && { unzip -qqo "$jar" -d "$classes" -x 'META-INF/*' >/dev/null 2>&1 || true; }
            # Kotlin finds a library's top-level functions (viewModelScope) only through its module file.
            [ -f "$jar" ] && { unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$classes" >/dev/null 2>&1 || true; }
        done
        rm -f "$classes/module-info.class"
        touch "$aar/.classes-done"
    fi
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res_args+=(-S "$aar/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
while read -r pkg; do
    case "$pkg" in ''|'#'*) continue ;; esac
    packages+=("$pkg")
done < "$base/tools/r-packages.txt"

extra=""
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
    # A package whose R.java the include list names keeps that file.
    grep -qx "${pkg//.//}/R.java" "$build/include-list.txt" 2>/dev/null && continue
    extra="$extra:$pkg"
done

assets=""
[ -d "$base/src/main/assets" ] && assets=$base/src/main/assets
rm -rf "$gen"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" ${assets:+-A "$assets"} -J "$gen" -F "$build/resources.ap_" \
    --extra-packages "${extra#:}"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_merged_assets=${assets:-$build/no-assets}
PROPS
