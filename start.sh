#!/bin/sh
# Serves the page folder web/ on loopback and opens the applet in IcedTea-Web (javaws).
cd "$(dirname "$0")/web" || exit 1
python3 -m http.server 8765 --bind 127.0.0.1 >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT INT TERM
sleep 1
javaws -Xnofork http://127.0.0.1:8765/maze.jnlp
