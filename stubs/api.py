"""Stand-in for the operator API on 127.0.0.1: python3 stubs/api.py PORT DATA.json"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

data = json.load(open(sys.argv[2]))


class Api(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        name = url.path.rstrip('/').rsplit('/', 1)[-1]
        if name in ('offers', 'gallery'):
            body = [{k: v for k, v in e.items() if k != 'domain'} for e in data[name] if e['domain'] == q.get('domain')]
        elif name == 'trips':
            body = next(({k: t[k] for k in ('fromCity', 'toCity', 'buses')} for t in data['trips']
                         if (t['fromCity']['name'], t['toCity']['name'], t['source']) == (q.get('from'), q.get('to'), q.get('source'))), None)
        else:
            body = None
        if body is None:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


HTTPServer(('127.0.0.1', int(sys.argv[1])), Api).serve_forever()
