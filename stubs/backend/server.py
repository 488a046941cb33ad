"""Stand-in for the app's REST backend, which can't be had here.

A small working server on this machine's loopback, plain Python 3 standard library. It loads its
state from a seed file (seed.json beside this file) and computes every answer from that state and
the request: notices filtered by category, login against the seed users with HS256 JWTs and
rotating refresh tokens, and the logged-in member's roles, config, record and networks.

Run:  python3 stubs/backend/server.py [--port 8765] [--seed path] [--notice message|block]
                                      [--jwt-ttl SECONDS] [--verbose]

URLs: <root>/<tenant>-iscritto-restful/<path> and <root>/mose/<tenant>-iscritto-restful/<path>.
Routing uses what follows the first "-iscritto-restful/"; the tenant ("claim" for guest calls,
the member's claim such as "claim-demo" after login) is kept on the request as req.tenant.
Authenticated calls carry "Authorization: Basic base64(username:jwt)".
"""
import argparse
import base64
import hashlib
import hmac
import json
import secrets
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from types import SimpleNamespace
from urllib.parse import parse_qs, urlsplit

MARK = "-iscritto-restful/"
PARAM_KEYS = ("action", "position", "moment", "title", "text", "name")
NOTICE_TEXTS = {
    "message": ("Avviso", "Sabato dalle 22:00 alle 24:00 l'area riservata sarà in manutenzione."),
    "block": ("Servizio non disponibile",
              "L'app è temporaneamente non disponibile per manutenzione. Riprova più tardi."),
}

# Filled by main(): seed data, server secret, issued refresh tokens and registered devices.
S = SimpleNamespace(seed={}, users={}, secret=b"", ttl=900, port=0, verbose=False,
                    refresh={}, devices={}, lock=threading.Lock())
ROUTES = {}


class BadRequest(Exception):
    pass


def route(method, path, auth=False):
    """Registers handler(req) -> (status, body) for method and the path after the marker."""
    def deco(fn):
        ROUTES[(method, path)] = (fn, auth)
        return fn
    return deco


def envelope(payload, status="OK", messages=()):
    return {"status": status, "message": list(messages), "messages": list(messages), "payload": payload}


# --- tokens -------------------------------------------------------------------------------------

def b64u(raw):
    return base64.urlsafe_b64encode(raw).rstrip(b"=").decode()


def unb64u(text):
    return base64.urlsafe_b64decode(text + "=" * (-len(text) % 4))


def sign(data):
    return b64u(hmac.new(S.secret, data.encode(), hashlib.sha256).digest())


def jwt_issue(sub):
    now = int(time.time())
    head = b64u(json.dumps({"alg": "HS256", "typ": "JWT"}, separators=(",", ":")).encode())
    body = b64u(json.dumps({"sub": sub, "iat": now, "exp": now + S.ttl}, separators=(",", ":")).encode())
    return f"{head}.{body}.{sign(head + '.' + body)}"


def jwt_claims(token, check_exp=True):
    """Claims of a token signed by this server, or None (bad shape, signature or expired)."""
    parts = token.split(".")
    if len(parts) != 3 or not hmac.compare_digest(parts[2], sign(parts[0] + "." + parts[1])):
        return None
    try:
        claims = json.loads(unb64u(parts[1]))
    except ValueError:
        return None
    if check_exp and not claims.get("exp", 0) > time.time():
        return None
    return claims


def issue_tokens(username):
    refresh = secrets.token_urlsafe(32)
    with S.lock:
        S.refresh[refresh] = username
    return jwt_issue(username), refresh


def find_user(login):
    login = login.strip().lower()
    for user in S.users.values():
        if login in (user["username"].lower(), user.get("codFiscale", "").lower()):
            return user
    return None


def find_member(login, password):
    """The seed user named by login (username or fiscal code) whose password is password, or None."""
    user = find_user(login)
    if user is None or not hmac.compare_digest(user["password"].encode(), password.encode()):
        return None
    return user


# --- request handling ---------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def dispatch(self, method):
        url = urlsplit(self.path)
        self.body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        head, found, sub = url.path.partition(MARK)
        entry = ROUTES.get((method, sub.rstrip("/") if found else url.path.strip("/")))
        if entry is None:
            return self.reply(404, {"error": f"no route for {method} {url.path}"})
        prefix = head.strip("/").split("/")
        self.tenant, self.mose = prefix[-1], prefix[:-1] == ["mose"]
        self.query = {k: v[0] for k, v in parse_qs(url.query).items()}
        self.user = self.auth_user()
        fn, auth = entry
        if auth and self.user is None:
            return self.reply(401, {"error": "unauthorized"})
        try:
            status, obj = fn(self)
        except BadRequest as e:
            status, obj = 400, {"error": str(e)}
        self.reply(status, obj)

    def reply(self, status, obj):
        data = json.dumps(obj, ensure_ascii=False).encode()
        self.send_response(status)
        if status == 302:
            self.send_header("Location", obj["location"])
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def json_body(self):
        try:
            obj = json.loads(self.body or b"{}")
        except ValueError:
            raise BadRequest("body is not JSON")
        if not isinstance(obj, dict):
            raise BadRequest("body is not a JSON object")
        return obj

    def form_body(self):
        return {k: v[0] for k, v in parse_qs(self.body.decode("utf-8", "replace")).items()}

    def auth_user(self):
        """Seed user named in a Basic header whose password is a valid JWT for that user."""
        kind, _, cred = (self.headers.get("Authorization") or "").partition(" ")
        if kind.lower() != "basic":
            return None
        try:
            name, _, token = base64.b64decode(cred, validate=True).decode().partition(":")
        except ValueError:
            return None
        claims = jwt_claims(token)
        if claims is None or claims.get("sub") != name:
            return None
        return find_user(name)

    def log_message(self, fmt, *args):
        if S.verbose:
            super().log_message(fmt, *args)


# --- endpoints ----------------------------------------------------------------------------------

@route("GET", "mobile/guest/v2/init")
def guest_init(req):
    category = req.query.get("category")
    if not category:
        raise BadRequest("category is required")
    notices = [n for n in S.seed.get("notices", []) if n.get("category") == category]
    return 200, {"params": [{k: n.get(k) for k in PARAM_KEYS} for n in notices]}


def login_error(code, description):
    return {"realUsername": None, "realPassword": None, "endpoints": None, "errorDescription": description,
            "errorCode": code, "errorSubcode": None, "withWarning": None, "refreshToken": None}


@route("POST", "mobile/guest/login")
def guest_login(req):
    form = req.form_body()
    if not form.get("username") or not form.get("password") or not form.get("category"):
        # 97: the app shows errorDescription as is.
        return 200, login_error("97", "Inserire nome utente e password.")
    user = find_member(form["username"], form["password"])
    if user is None:
        # 99: the app shows its own wrong-credentials message.
        return 200, login_error("99", "Credenziali non valide")
    jwt, refresh = issue_tokens(user["username"])
    endpoint = f"http://127.0.0.1:{S.port}/{user['claim']}-iscritto-restful"
    return 200, {"realUsername": user["username"], "realPassword": jwt,
                 "endpoints": [{"endpoint": endpoint, "codCliente": user["codCliente"]}],
                 "errorDescription": None, "errorCode": None, "errorSubcode": None,
                 "withWarning": False, "refreshToken": refresh}


@route("POST", "mobile/guest/refreshJwt")
def guest_refresh(req):
    body = req.json_body()
    username, token = str(body.get("realUsername") or ""), str(body.get("refreshToken") or "")
    claims = jwt_claims(str(body.get("realPassword") or ""), check_exp=False)
    with S.lock:
        valid = (S.refresh.get(token) == username and claims is not None
                 and claims.get("sub") == username and username in S.users)
        if valid:
            del S.refresh[token]
    if not valid:
        return 401, {"error": "refresh token not valid"}
    jwt, refresh = issue_tokens(username)
    return 200, {"realUsername": username, "realPassword": jwt, "refreshToken": refresh}


@route("GET", "mobile/user/roles", auth=True)
def user_roles(req):
    return 200, {"roles": req.user.get("roles", [])}


@route("GET", "mobile/user/config", auth=True)
def user_config(req):
    return 200, req.user.get("config", {})


@route("GET", "mobile/user/nominativo", auth=True)
def user_nominativo(req):
    return 200, req.user["nominativo"]


@route("GET", "mobile/user/network/all", auth=True)
def user_networks(req):
    wanted = set(req.user.get("networks", []))
    nets = [n for n in S.seed.get("networks", []) if n["codNetwork"] in wanted]
    return 200, envelope(sorted(nets, key=lambda n: n.get("priorita") or 0))


@route("POST", "api/protected/maia/token/register", auth=True)
def maia_token_register(req):
    id_device = req.json_body().get("idDevice")
    if not isinstance(id_device, str) or not id_device.strip():
        return 200, {"resultStatus": False, "resultMessage": "idDevice mancante"}
    with S.lock:
        devices = S.devices.setdefault(req.user["username"], [])
        if id_device not in devices:
            devices.append(id_device)
    return 200, {"resultStatus": True, "resultMessage": "Dispositivo registrato"}


# --- each part's endpoints -----------------------------------------------------------------------
# routes_<part>.py beside this file hold the endpoints of one part of the app; they run in this
# module's namespace, so they use route, envelope, S and the helpers above as they are.
for _part in sorted(Path(__file__).parent.glob("routes_*.py")):
    exec(compile(_part.read_text(encoding="utf-8"), str(_part), "exec"))


# --- start-up -----------------------------------------------------------------------------------

def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's REST backend.")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--seed", default=str(Path(__file__).with_name("seed.json")))
    ap.add_argument("--notice", choices=sorted(NOTICE_TEXTS),
                    help="add a start notice for the app's category")
    ap.add_argument("--jwt-ttl", type=int, default=900, help="JWT lifetime in seconds")
    ap.add_argument("--verbose", action="store_true", help="log every request on stderr")
    args = ap.parse_args()

    S.seed = json.loads(Path(args.seed).read_text(encoding="utf-8"))
    S.users = {u["username"]: u for u in S.seed.get("users", [])}
    S.secret, S.ttl, S.verbose = secrets.token_bytes(32), args.jwt_ttl, args.verbose
    if args.notice:
        title, text = NOTICE_TEXTS[args.notice]
        S.seed.setdefault("notices", []).append(
            {"category": S.seed["noticeCategory"], "name": "start", "action": args.notice,
             "position": "android", "moment": "", "title": title, "text": text})

    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    S.port = server.server_address[1]
    print(f"backend stand-in listening on http://127.0.0.1:{S.port}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    sys.exit(main())
