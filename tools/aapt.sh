#!/usr/bin/env bash
# Makes R.java and the binary resource package (target/robo/resources.ap_) with Debian's aapt,
# installing aapt and the framework resources when the machine lacks them.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p target/generated-sources/r target/robo
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    -I "$framework" -J target/generated-sources/r -F target/robo/resources.ap_
