#!/usr/bin/env bash
# Installs Debian's aapt and framework-res.apk when missing, then builds and runs the tests.
# Usage: ./build.sh [extra maven args, e.g. -Dtest=StartApp]
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B -ntp clean test "$@"
