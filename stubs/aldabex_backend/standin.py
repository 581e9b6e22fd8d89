#!/usr/bin/env python3
"""Stand-in for the aldabex SDK backend (remote configuration + event intake), for this machine only.

Not the real service: it serves a fixed remote configuration and records what the SDK sends.
  GET  /config?siteId=..&mobileUid=..   -> the remote configuration (status 1, events every 2 s)
  POST /events, /errors, /<path>        -> 200; each request (GETs too) is appended to --log as one JSON line
                                           {"path", "headers": {X-Event-Type, X-Checksum}, "body", "status"}
  --outage FILE (default <workdir>/outage): lines "PATH STATUS COUNT" make the next COUNT requests to PATH
                                           (e.g. /events, /config) answer STATUS; COUNT is counted down in FILE.
  POST /auth/*                          -> 404 (attestation is not offered)
  --feature NAME (repeatable) switches a remote feature on, e.g. "awm" (the SDK's job manager).
  --collectors FILE: the "collectors" section served (default collectors.json beside this file: which device
  collectors/plugins run and their properties). The payloads of the collected events (deviceInfo, appState,
  accown) are merged per mobileUid and type into --collected (default <workdir>/collected.json).
The SDK accepts only https URLs on *.sdk-provider.example, so run it with TLS:
  python3 standin.py --port 8443 --workdir /tmp/aldabex-standin --log /tmp/aldabex-standin/events.jsonl
It writes a self-signed certificate for *.sdk-provider.example and a trust store (trust.p12, password
"changeit") into --workdir. Give the app/test JVM
  -Djavax.net.ssl.trustStore=<workdir>/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit
and the SDK the settings (AldabexSDK.setting: aldabex_sdk_prefs, else the application's <meta-data>)
  com.aldabex.mobile.API_URL = https://api.sdk-provider.example:<port>
  com.aldabex.mobile.API_ADDRESS = 127.0.0.1
"""
import argparse
import json
import os
import ssl
import subprocess
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse

HOST = "api.sdk-provider.example"
COLLECTED = ("deviceInfo", "appState", "accown")


def config_for(base, features, collectors):
    return {
        "status": 1,
        "configuration": {
            "baseApiUrl": base,
            "errorReportingUrl": base + "/errors",
            "networkSubmitIntervalSeconds": 2,
            "bufferMaxEvents": 500,
            "networkMaxRetries": 1,
        },
        "features": [{"name": name, "value": "1", "params": []} for name in features],
        "collectors": collectors,
    }


def prepare(workdir, port):
    os.makedirs(workdir, exist_ok=True)
    cert, key, trust = (os.path.join(workdir, n) for n in ("cert.pem", "key.pem", "trust.p12"))
    if not os.path.exists(cert):
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "30",
                        "-keyout", key, "-out", cert, "-subj", "/CN=" + HOST,
                        "-addext", "subjectAltName=DNS:%s,DNS:*.sdk-provider.example" % HOST],
                       check=True, capture_output=True)
    if not os.path.exists(trust):
        subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "standin", "-file", cert,
                        "-keystore", trust, "-storetype", "PKCS12", "-storepass", "changeit"],
                       check=True, capture_output=True)
    return cert, key


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=8443)
    ap.add_argument("--workdir", default="/tmp/aldabex-standin")
    ap.add_argument("--log", default=None)
    ap.add_argument("--feature", action="append", default=[],
                    help='remote feature to switch on, e.g. --feature awm (job manager)')
    ap.add_argument("--collectors", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "collectors.json"))
    ap.add_argument("--collected", default=None)
    ap.add_argument("--outage", default=None)
    args = ap.parse_args()
    with open(args.collectors) as f:
        collectors = json.load(f)
    collected_path = args.collected or os.path.join(args.workdir, "collected.json")
    collected = {}
    cert, key = prepare(args.workdir, args.port)
    log_path = args.log or os.path.join(args.workdir, "events.jsonl")
    base = "https://%s:%d" % (HOST, args.port)
    lock = threading.Lock()
    outage_path = args.outage or os.path.join(args.workdir, "outage")

    def outage(path):
        """The error status the next request to path answers while an outage lasts (counted down), else None."""
        with lock:
            if not os.path.exists(outage_path):
                return None
            with open(outage_path) as f:
                lines = [line.split() for line in f if line.strip()]
            for line in lines:
                if line[0] == path and int(line[2]) > 0:
                    line[2] = str(int(line[2]) - 1)
                    with open(outage_path, "w") as f:
                        f.write("".join(" ".join(l) + "\n" for l in lines))
                    return int(line[1])
        return None

    class Handler(BaseHTTPRequestHandler):
        def _send(self, code, body=b"{}"):
            self.send_response(code)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def do_GET(self):
            path = urlparse(self.path).path
            status = outage(path)
            self._record(None, status or 200)
            if status:
                self._send(status)
            elif path == "/config":
                self._send(200, json.dumps(config_for(base, args.feature, collectors)).encode())
            else:
                self._send(200)

        def do_POST(self):
            length = int(self.headers.get("Content-Length") or 0)
            body = self.rfile.read(length).decode("utf-8", "replace")
            if urlparse(self.path).path.startswith("/auth/"):
                self._send(404)
                return
            status = outage(urlparse(self.path).path)
            self._record(body, status or 200)
            self._send(status or 200)

        def _record(self, body, status):
            try:
                parsed = json.loads(body) if body else None
            except ValueError:
                parsed = body
            entry = {"method": self.command, "path": self.path,
                     "headers": {k: self.headers.get(k) for k in ("X-Event-Type", "X-Checksum")},
                     "body": parsed, "status": status}
            with lock, open(log_path, "a") as f:
                f.write(json.dumps(entry) + "\n")
            if status == 200 and isinstance(parsed, dict) and parsed.get("type") in COLLECTED and isinstance(parsed.get("payload"), dict):
                with lock:
                    device = collected.setdefault(str(parsed.get("mobileUid")), {})
                    device.setdefault(parsed["type"], {}).update(parsed["payload"])
                    with open(collected_path + ".tmp", "w") as f:
                        json.dump(collected, f)
                    os.replace(collected_path + ".tmp", collected_path)

        def log_message(self, fmt, *a):
            pass

    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(cert, key)
    server.socket = ctx.wrap_socket(server.socket, server_side=True)
    print("aldabex stand-in on %s, log %s" % (base, log_path), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
