"""Stand-in endpoints of the menu part (feature/menu): they replace the backend's token revoke,
card PDF, messages, contacts, assistance links, coverage declaration and change-password services.
Exec'd in server.py's namespace; answers are computed from S.seed (users, seed["menu"]) and the
request. PDFs are built here from the member's stored data."""
import datetime as _dt
import hashlib as _hl


def _menu_pdf(lines):
    """A one-page PDF with the given text lines, built by hand (Helvetica, no compression)."""
    esc = lambda t: str(t).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    text = "BT /F1 12 Tf 50 780 Td 16 TL " + " ".join(f"({esc(l)}) Tj T*" for l in lines) + " ET"
    objs = ["<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
            "/Resources << /Font << /F1 5 0 R >> >> >>",
            f"<< /Length {len(text.encode('latin-1', 'replace'))} >>\nstream\n{text}\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offs = b"%PDF-1.4\n", []
    for i, o in enumerate(objs, 1):
        offs.append(len(out))
        out += f"{i} 0 obj\n{o}\nendobj\n".encode("latin-1", "replace")
    xref = len(out)
    out += f"xref\n0 {len(objs) + 1}\n0000000000 65535 f \n".encode()
    out += "".join(f"{o:010d} 00000 n \n" for o in offs).encode()
    out += f"trailer\n<< /Size {len(objs) + 1} /Root 1 0 R >>\nstartxref\n{xref}\n%%EOF\n".encode()
    return out


class _Raw:
    """A non-JSON answer; _menu_reply sends it with its own content type."""
    def __init__(self, data, ctype):
        self.data, self.ctype = data, ctype


_menu_json_reply = Handler.reply


def _menu_reply(self, status, obj):
    if not isinstance(obj, _Raw):
        return _menu_json_reply(self, status, obj)
    self.send_response(status)
    self.send_header("Content-Type", obj.ctype)
    self.send_header("Content-Length", str(len(obj.data)))
    self.end_headers()
    self.wfile.write(obj.data)


Handler.reply = _menu_reply


def _menu_people(user):
    n = user["nominativo"]
    return [n] + list(n.get("familiari") or [])


def _menu_seed():
    return S.seed.get("menu", {})


@route("POST", "api/protected/maia/token/revoke", auth=True)
def menu_token_revoke(req):
    id_device = req.json_body().get("idDevice")
    with S.lock:
        devices = S.devices.get(req.user["username"], [])
        if isinstance(id_device, str) and id_device in devices:
            devices.remove(id_device)
            return 200, {"resultStatus": True, "resultMessage": "Dispositivo rimosso"}
    return 200, {"resultStatus": False, "resultMessage": "Dispositivo sconosciuto"}


@route("POST", "mobile/user/pdf/card", auth=True)
def menu_card_pdf(req):
    cod = req.form_body().get("codCard", "")
    for p in _menu_people(req.user):
        card = p.get("card") or {}
        if card.get("codCard") == cod and cod:
            if card.get("fieldState") != "ENABLED":
                return 403, {"error": "card not enabled"}
            return 200, _Raw(_menu_pdf(["Tessera sanitaria", f"{p['denCognome']} {p['denNome']}",
                                        f"Codice: {cod}", f"Valida dal {card.get('dataDecorrenza')}",
                                        f"Scadenza: {card.get('dataScadenza')}"]), "application/pdf")
    return 404, {"error": "card not found"}


@route("POST", "mobile/user/notifiche", auth=True)
def menu_notifiche(req):
    try:
        since = _dt.date.fromisoformat(req.form_body().get("from_date", ""))
    except ValueError:
        raise BadRequest("from_date must be yyyy-MM-dd")
    mine = {p.get("codFiscale") for p in _menu_people(req.user)}
    found = []
    for m in _menu_seed().get("messages", []):
        day = _dt.date.today() - _dt.timedelta(days=m["giorniFa"])
        sent = _dt.datetime.combine(day, _dt.time.fromisoformat(m["ora"])).astimezone()
        if m["codFiscale"] in mine and day >= since:
            found.append(dict(m, dataInvio=sent.isoformat(timespec="seconds")))
    found.sort(key=lambda m: m["dataInvio"], reverse=True)
    return 200, {"notifiche": [{k: m[k] for k in ("oggetto", "testo", "dataInvio", "codNumPratica",
                                                   "cognomeBeneficiario", "nomeBeneficiario")} for m in found]}


@route("POST", "mobile/user/contatti", auth=True)
def menu_contatti_user(req):
    contacts = _menu_seed().get("contacts", {})
    return 200, contacts.get(req.user["claim"], contacts.get("guest", {}))


@route("POST", "mobile/guest/contatti/EASYUNICA")
def menu_contatti_guest(req):
    return 200, _menu_seed().get("contacts", {}).get("guest", {})


def _menu_token(user, goto=""):
    exp = int(time.time()) + 600
    data = f"{user['codFiscale']}|{exp}|{goto}"
    return b64u(data.encode()) + "." + sign(data)


@route("POST", "mobile/user/assistenza/smart", auth=True)
def menu_assistenza_smart(req):
    url = f"http://127.0.0.1:{S.port}/{req.user['claim']}-iscritto-restful/mobile/web/assistenza"
    return 200, envelope({"url": url, "cryptedData": _menu_token(req.user)})


@route("POST", "mobile/user/assistenza/SOSsmart", auth=True)
def menu_assistenza_sos(req):
    goto = req.query.get("goTo", "")
    url = f"http://127.0.0.1:{S.port}/{req.user['claim']}-iscritto-restful/mobile/web/assistenza"
    return 200, envelope({"url": url, "cryptedData": _menu_token(req.user, goto)})


@route("GET", "mobile/web/assistenza")
def menu_assistenza_page(req):
    token = req.query.get("cryptedData", "")
    head, _, mac = token.partition(".")
    try:
        data = unb64u(head).decode()
    except ValueError:
        data = ""
    cf, _, rest = data.partition("|")
    exp, _, goto = rest.partition("|")
    ok = data and hmac.compare_digest(mac, sign(data)) and exp.isdigit() and int(exp) > time.time()
    user = find_user(cf) if ok else None
    if user is None:
        return 403, _Raw(b"<html><body><h1>Richiesta non valida</h1></body></html>", "text/html; charset=utf-8")
    n = user["nominativo"]
    page = (f"<html><body><h1>Richiesta di assistenza {goto}</h1><p>{n['denNome']} {n['denCognome']}</p>"
            "<form method='get'><textarea name='testo'></textarea><button>Invia</button></form></body></html>")
    return 200, _Raw(page.encode(), "text/html; charset=utf-8")


def _menu_years(user):
    years = set()
    for pol in user["nominativo"].get("polizze") or []:
        start, end = int(pol["dataDecorrenza"][:4]), int(pol["dataScadenza"][:4])
        years.update(range(start, min(end, _dt.date.today().year) + 1))
    return sorted(years, reverse=True)


@route("GET", "mobile/user/nominativo/dichiarazione-copertura/anno", auth=True)
def menu_dichiarazione_anni(req):
    return 200, envelope(_menu_years(req.user))


@route("GET", "mobile/user/pdf/dichiarazione-copertura", auth=True)
def menu_dichiarazione_pdf(req):
    anno, lang = req.query.get("anno", ""), req.query.get("lang", "")
    if lang not in ("it", "en") or not anno.isdigit() or int(anno) not in _menu_years(req.user):
        return 404, {"error": "no coverage for that year"}
    n = req.user["nominativo"]
    title = {"it": "Dichiarazione di copertura", "en": "Declaration of coverage"}[lang]
    body = {"it": f"Si dichiara che {n['denNome']} {n['denCognome']} ({n['codFiscale']}) e' coperto/a nell'anno {anno}.",
            "en": f"We declare that {n['denNome']} {n['denCognome']} ({n['codFiscale']}) is covered in {anno}."}[lang]
    return 200, _Raw(_menu_pdf([title, body]), "application/pdf")


def _menu_password_error(old, new, user):
    if new == old:
        return "password.change.denNewPassword.duplicate"
    if len(new) < 8:
        return "password.change.denNewPassword.length.invalid"
    for key, test in (("uppercase", str.isupper), ("lowercase", str.islower), ("digitchar", str.isdigit)):
        if not any(test(c) for c in new):
            return f"password.change.denNewPassword.text.invalid.{key}"
    if new.isalnum():
        return "password.change.denNewPassword.text.invalid.specialchar"
    return None


@route("POST", "mobile/user/change-password", auth=True)
def menu_change_password(req):
    f, user = req.form_body(), req.user
    err = None
    if f.get("codiceFiscale", "").upper() != user["codFiscale"].upper() or f.get("oldPassword") != user["password"]:
        err = "password.change.denOldPassword.invalid"
    elif f.get("newPassword") != f.get("confirmNewPassword"):
        err = "password.change.denNewPassword.text.invalid"
    else:
        err = _menu_password_error(f["oldPassword"], f.get("newPassword", ""), user)
    if err:
        return 200, envelope(False, status="KO", messages=[{"message": err}])
    with S.lock:
        user["password"] = f["newPassword"]
    return 200, envelope(True)
