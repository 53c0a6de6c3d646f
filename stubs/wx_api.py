"""Stand-in for the WeChat API server, which this machine cannot reach."""
import http.server, itertools, json, secrets

BANNED = ["gamble", "赌博"]
msgids = itertools.count(1)


class Handler(http.server.BaseHTTPRequestHandler):
    def answer(self, **body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        self.answer(access_token=secrets.token_hex(16), expires_in=7200)

    def do_POST(self):
        body = self.rfile.read(int(self.headers["Content-Length"]))
        if self.path.startswith("/wxa/"):
            return self.answer(errcode=87014 if any(word.encode() in body for word in BANNED) else 0)
        message = json.loads(body)
        if "touser" not in message:
            return self.answer(errcode=40003)
        print("delivered", message, flush=True)
        self.answer(errcode=0, msgid=next(msgids))


http.server.ThreadingHTTPServer(("127.0.0.1", 18080), Handler).serve_forever()
