#!/usr/bin/python3
"""Stand-in for the Recoll search server that the app talks to (not the real server).

It indexes a folder of documents with Debian's recollindex into a config folder of its own and
serves the app's HTTP API on 127.0.0.1, with the recoll Python module doing every search,
abstract, snippet list, preview and extract:

  /json?query=Q&first=F&last=L  {"size": total, "page": [result, ...]}  (first/last inclusive)
  /preview?query=Q&idx=I        {"preview": highlighted text}
  /snippets?query=Q&idx=I       {"snippets": [{"p": page, "kw": term, "s": text}, ...]}
  /extract?query=Q&idx=I        {"url": document URL, "msg": text}
  /files/<path>                 the indexed documents, as they are
  /extracted/<path>             members of archives and mails written out by /extract

With --user, every path asks for that HTTP basic auth. A query that recoll refuses answers 400,
an idx out of range 404.

Run: /usr/bin/python3 stubs/recoll_server.py DOCS [--port 0] [--user U --password P] [--confdir D]
(Debian packages recollcmd, python3-recoll, poppler-utils). Port 0 picks a free port; the first
line printed gives the address.
"""
import argparse
import base64
import json
import os
import subprocess
import sys
import tempfile
import urllib.parse
from http.server import BaseHTTPRequestHandler, HTTPServer

from recoll import rclextract, recoll


def write_config(confdir, docs):
    os.makedirs(confdir, exist_ok=True)
    with open(os.path.join(confdir, "recoll.conf"), "w") as conf:
        conf.write(f"topdirs = {docs}\nnoaspell = 1\nloglevel = 1\n")
    env = dict(os.environ, LANG="C.UTF-8")
    subprocess.run(["recollindex", "-c", confdir], env=env, check=True,
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


class ApiError(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code = code


class Handler(BaseHTTPRequestHandler):
    confdir = docs = extracted = auth = None

    def log_message(self, fmt, *args):
        pass

    def do_GET(self):
        if self.auth and self.headers.get("Authorization") != self.auth:
            self.send_response(401)
            self.send_header("WWW-Authenticate", 'Basic realm="recoll"')
            self.end_headers()
            return
        url = urllib.parse.urlparse(self.path)
        params = {k: v[0] for k, v in urllib.parse.parse_qs(url.query).items()}
        try:
            if url.path.startswith("/files/"):
                return self.send_file(self.docs, url.path[len("/files/"):])
            if url.path.startswith("/extracted/"):
                return self.send_file(self.extracted, url.path[len("/extracted/"):])
            api = {"/json": self.search, "/preview": self.preview,
                   "/snippets": self.snippets, "/extract": self.extract}.get(url.path)
            if api is None:
                raise ApiError(404, f"no such path: {url.path}")
            self.send(200, "application/json", json.dumps(api(params)).encode())
        except ApiError as e:
            self.send(e.code, "text/plain; charset=utf-8", str(e).encode())

    def send(self, code, ctype, body):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_file(self, root, relpath):
        path = os.path.realpath(os.path.join(root, urllib.parse.unquote(relpath)))
        if not path.startswith(os.path.realpath(root) + os.sep) or not os.path.isfile(path):
            raise ApiError(404, f"no such file: {relpath}")
        with open(path, "rb") as f:
            self.send(200, "application/octet-stream", f.read())

    def execute(self, params):
        query = recoll.connect(confdir=self.confdir).query()
        try:
            query.execute(params.get("query", ""))
        except Exception as e:
            raise ApiError(400, f"query refused: {e}")
        if query.rowcount < 0:
            raise ApiError(400, "query failed")
        return query

    def doc_at(self, params):
        query = self.execute(params)
        idx = int(params.get("idx", "-1"))
        if not 0 <= idx < query.rowcount:
            raise ApiError(404, f"idx {idx} is out of range 0..{query.rowcount - 1}")
        query.scroll(idx, mode="absolute")
        return query, query.fetchone()

    def search(self, params):
        query = self.execute(params)
        first, last = int(params.get("first", "0")), int(params.get("last", "0"))
        page = []
        if 0 <= first < query.rowcount and last >= first:
            query.scroll(first, mode="absolute")
            for i, doc in enumerate(query.fetchmany(min(last, query.rowcount - 1) - first + 1)):
                result = {k: doc[k] for k in doc.keys()}
                result["abstract"] = query.makedocabstract(doc)
                result["idx"] = first + i
                page.append(result)
        return {"size": query.rowcount, "page": page}

    def preview(self, params):
        query, doc = self.doc_at(params)
        text = rclextract.Extractor(doc).textextract(doc.ipath)
        return {"preview": query.highlight(text.text, ishtml=int(text.mimetype == "text/html"))}

    def snippets(self, params):
        query, doc = self.doc_at(params)
        return {"snippets": [{"p": p, "kw": kw, "s": s} for p, kw, s in query.getsnippets(doc)]}

    def extract(self, params):
        _, doc = self.doc_at(params)
        if not doc.ipath:
            return {"url": doc.url, "msg": "the document is a file of its own"}
        os.makedirs(self.extracted, exist_ok=True)
        name = f"{doc.sig or 'member'}-{os.path.basename(doc.ipath.replace(':', '_')) or 'member'}"
        out = rclextract.Extractor(doc).idoctofile(doc.ipath, doc.mimetype,
                                                   ofilename=os.path.join(self.extracted, name))
        if isinstance(out, bytes):
            out = out.decode()
        return {"url": "file://" + out, "msg": f"member {doc.ipath} written out"}


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's Recoll search server.")
    parser.add_argument("docs")
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--user")
    parser.add_argument("--password", default="")
    parser.add_argument("--confdir")
    args = parser.parse_args()
    Handler.docs = os.path.realpath(args.docs)
    Handler.confdir = os.path.realpath(args.confdir or tempfile.mkdtemp(prefix="recoll-stub-"))
    Handler.extracted = os.path.join(Handler.confdir, "extracted")
    if args.user:
        token = base64.b64encode(f"{args.user}:{args.password}".encode()).decode()
        Handler.auth = f"Basic {token}"
    write_config(Handler.confdir, Handler.docs)
    server = HTTPServer(("127.0.0.1", args.port), Handler)
    print(f"listening on http://127.0.0.1:{server.server_port}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        sys.exit(0)


if __name__ == "__main__":
    main()
