"""Stand-in endpoints of home's services (feature/home, app/data/notifications): they replace the
backend's member notifications (count, list, read), the Ebby chatbot link (get-url-ebby) with its
chat page, the welfare platform jump and the digital platform link.
Exec'd in server.py's namespace; answers are computed from S.seed (users' config, seed["home"])
and the request. Notifications are kept per member and marked read in memory; the Ebby xsso is a
short-lived token signed with the server secret, for the member and the chat thread."""
import datetime as _hdt


def _home_seed():
    return S.seed.get("home", {})


def _home_notifiche(user):
    """The member's stored notifications (seed entries, changed in place when read)."""
    lista = _home_seed().setdefault("notifiche", {}).setdefault(user["username"], [])
    return [_home_letta(n) for n in lista]


def _home_data(n, giorni="giorniFa"):
    day = _hdt.date.today() - _hdt.timedelta(days=n.get(giorni, 0))
    return f"{day.isoformat()}T{n.get('ora', '09:00')}:00"


def _home_letta(n):
    """Marks as read the seed notifications read some days ago, once."""
    if "lettaGiorniFa" in n:
        n["dataLettura"] = n["dataPrimaLettura"] = _home_data(n, "lettaGiorniFa")
        del n["lettaGiorniFa"]
    return n


def _home_notifica(user, n):
    chat = n.get("chat") or {}
    return {"codiceCliente": user["codCliente"], "idUtente": user["username"],
            "descOggetto": n["oggetto"], "descTesto": n["testo"], "codNotifica": n["codNotifica"],
            "dataInserimento": _home_data(n), "dataLettura": n.get("dataLettura"),
            "dataPrimaLettura": n.get("dataPrimaLettura"),
            "attributi": {"angeliaMessageId": n["messageId"], "cathyContextId": chat["thread"]} if chat else None,
            "tipo": n["tipo"], "messageId": n.get("messageId")}


@route("GET", "api/protected/maia/notification/count", auth=True)
def home_notification_count(req):
    with S.lock:
        lista = _home_notifiche(req.user)
        unread = sum(1 for n in lista if not n.get("dataPrimaLettura"))
        return 200, {"numNotifiche": str(len(lista)), "numNotificheNonLette": str(unread)}


@route("POST", "api/protected/maia/notification/list", auth=True)
def home_notification_list(req):
    cod = req.json_body().get("codNotifica")
    with S.lock:
        lista = [n for n in _home_notifiche(req.user) if cod is None or n["codNotifica"] == cod]
        lista.sort(key=_home_data, reverse=True)
        return 200, {"result": [_home_notifica(req.user, n) for n in lista]}


@route("POST", "api/protected/maia/notification/read", auth=True)
def home_notification_read(req):
    cod = req.json_body().get("codNotifica")
    now = _hdt.datetime.now().strftime("%Y-%m-%dT%H:%M:%S")
    with S.lock:
        for n in _home_notifiche(req.user):
            if n["codNotifica"] == cod:
                n["dataLettura"] = now
                if not n.get("dataPrimaLettura"):
                    n["dataPrimaLettura"] = now
                return 200, {"resultStatus": True, "resultMessage": "Notifica letta"}
    return 200, {"resultStatus": False, "resultMessage": "Notifica sconosciuta"}


def _home_xsso(username, thread):
    ttl = int(_home_seed().get("ebby", {}).get("xssoTtl", 120))
    body = b64u(json.dumps({"sub": username, "thread": thread, "exp": int(time.time()) + ttl},
                           separators=(",", ":")).encode())
    return f"{body}.{sign('xsso.' + body)}"


def _home_ebby_error(text):
    return 200, {"url": None, "error": text, "urlBase": None, "xsso": None}


@route("POST", "mobile/user/get-url-ebby", auth=True)
def home_get_url_ebby(req):
    form = req.form_body()
    if not form.get("info"):
        raise BadRequest("info is required")
    ebby = _home_seed().get("ebby", {})
    if not req.user.get("config", {}).get("fgEbby") or not ebby.get("attivo", False):
        return _home_ebby_error(ebby.get("erroreServizio", "servizio non disponibile"))
    thread = f"{ebby.get('threadPrefix', 'EBBY')}-{req.user['codFiscale']}"
    if form.get("maiaNotificationId"):
        with S.lock:
            found = [n for n in _home_notifiche(req.user) if n["codNotifica"] == form["maiaNotificationId"]]
        chat = (found[0].get("chat") or {}) if found else {}
        wanted = form.get("messageId")
        if not chat or (wanted and wanted != found[0].get("messageId")) or chat.get("chiusa"):
            return _home_ebby_error(ebby.get("erroreConversazione", "conversazione non disponibile"))
        thread = chat["thread"]
    base = f"http://127.0.0.1:{S.port}/{req.tenant}-iscritto-restful/ebby/chat"
    xsso = _home_xsso(req.user["username"], thread)
    return 200, {"url": f"{base}?xsso={xsso}", "error": None, "urlBase": base, "xsso": xsso}


@route("POST", "ebby/chat")
def home_ebby_chat(req):
    """The chat page the app posts xsso to: it opens the thread for a valid, unexpired token. The
    page is plain text, the message alone, as the app reads the page's text."""
    body, _, sig = req.form_body().get("xsso", "").partition(".")
    claims = None
    if sig and hmac.compare_digest(sig, sign("xsso." + body)):
        claims = json.loads(unb64u(body))
    if not claims or claims["exp"] <= time.time() or claims["sub"] not in S.users:
        return 401, _Raw("NON SEI AUTORIZZATO".encode(), "text/plain; charset=utf-8")
    return 200, _Raw(f"Ebby: conversazione {claims['thread']}".encode(), "text/plain; charset=utf-8")


@route("POST", "mobile/user/jump-welfare", auth=True)
def home_jump_welfare(req):
    welfare = _home_seed().get("welfare", {})
    if not req.user.get("config", {}).get("welfareEnabled") or not welfare.get("url"):
        return 200, envelope(None, status="KO", messages=[{"severity": "ERROR", "code": "WLF01",
                                                           "message": "Piattaforma welfare non attiva"}])
    jwt = jwt_issue(req.user["username"])
    return 200, envelope({"url": f"{welfare['url']}?token={jwt}", "jwt": jwt})


@route("GET", "mobile/user/piattaforma-digitale", auth=True)
def home_piattaforma_digitale(req):
    url = _home_seed().get("piattaformaDigitale", {}).get("url")
    if not req.user.get("config", {}).get("fgPiattaformaDigitale") or not url:
        return 200, envelope(None, status="KO", messages=[{"severity": "ERROR", "code": "PD01",
                                                           "message": "Piattaforma digitale non attiva"}])
    return 200, envelope({"url": f"{url}?cf={req.user['codFiscale']}&claim={req.tenant}"})
