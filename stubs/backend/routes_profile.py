"""Stand-in endpoints of the profile part (feature/profilo_utente): they replace the backend's
coverage documents (list and PDF) and the saves of IBAN, contacts and addresses.
Exec'd in server.py's namespace (after routes_menu.py, whose _Raw answer and _menu_pdf builder
it uses). Answers are computed from the logged-in member in S.users and the request; the saves
change that stored member, so the next GET mobile/user/nominativo returns them."""
import datetime as _pdt
import re as _pre

_EMAIL = _pre.compile(r"^[^@\s]+@[^@\s]+\.[A-Za-z]{2,}$")
_PHONE = _pre.compile(r"^\+?[0-9 ]{6,20}$")


def _profile_msg(text):
    return {"severity": "ERROR", "code": "VALIDATION", "message": text}


def _profile_active_policies(user):
    today = _pdt.date.today().isoformat()
    return [p for p in user["nominativo"].get("polizze") or []
            if (p.get("dataDecorrenza") or "") <= today <= (p.get("dataScadenza") or "9999-12-31")]


def _profile_documents(user):
    """One coverage document per option of each active policy of the member."""
    docs = []
    for pol in _profile_active_policies(user):
        for opt in pol.get("opzioni") or []:
            docs.append({"codOpzione": opt, "nomeDocumento": f"Condizioni {opt.title()} - {pol['numPolizza']}",
                         "idDocumento": f"{pol['numPolizza']}:{opt}", "polizza": pol})
    return docs


def _profile_iban_error(iban):
    """Italian IBAN: 27 characters, IT, CIN letter, ABI/CAB digits and ISO 7064 mod-97 check."""
    iban = (iban or "").replace(" ", "").upper()
    if not _pre.fullmatch(r"IT[0-9]{2}[A-Z][0-9]{10}[0-9A-Z]{12}", iban):
        return "IBAN non valido: deve essere un IBAN italiano di 27 caratteri"
    digits = "".join(str(int(c, 36)) for c in iban[4:] + iban[:4])
    if int(digits) % 97 != 1:
        return "IBAN non valido: cifre di controllo errate"
    return None


@route("GET", "mobile/user/copertura/document/list", auth=True)
def profile_coverage_list(req):
    if not req.user.get("config", {}).get("fgVisualizzaDettaglioCopertura"):
        return 200, envelope([], status="KO")
    return 200, envelope([{k: d[k] for k in ("codOpzione", "nomeDocumento", "idDocumento")}
                          for d in _profile_documents(req.user)])


@route("GET", "mobile/user/copertura/document", auth=True)
def profile_coverage_document(req):
    wanted = req.query.get("idDocumento")
    doc = next((d for d in _profile_documents(req.user) if d["idDocumento"] == wanted), None)
    if doc is None:
        return 404, {"error": "documento non trovato"}
    nom, pol = req.user["nominativo"], doc["polizza"]
    lines = [doc["nomeDocumento"], "",
             f"Iscritto: {nom.get('denCognome')} {nom.get('denNome')}",
             f"Codice fiscale: {nom.get('codFiscale')}",
             f"Polizza: {pol['numPolizza']} - {pol.get('opzione')}",
             f"Copertura: {doc['codOpzione']}",
             f"Validita: dal {pol.get('dataDecorrenza')} al {pol.get('dataScadenza')}"]
    return 200, _Raw(_menu_pdf(lines), "application/pdf")


@route("POST", "mobile/user/save-iban", auth=True)
def profile_save_iban(req):
    if "nominativo-modify-iban" not in req.user.get("roles", []):
        return 200, envelope(None, status="KO", messages=[_profile_msg("Modifica IBAN non consentita")])
    iban = (req.form_body().get("iban") or "").replace(" ", "").upper()
    error = _profile_iban_error(iban)
    if error:
        return 200, envelope(None, status="KO", messages=[_profile_msg(error)])
    with S.lock:
        req.user["nominativo"]["iban"] = iban
    return 200, envelope({"iban": iban})


@route("POST", "mobile/user/save-contatti", auth=True)
def profile_save_contacts(req):
    if not req.user.get("config", {}).get("fgModificaContattiEnable"):
        return 200, envelope(None, status="KO", messages=[_profile_msg("Modifica contatti non consentita")])
    form = req.form_body()
    phone, mobile, email = (form.get(k, "").strip() for k in ("telefono", "cellulare", "email"))
    errors = []
    if email and not _EMAIL.match(email):
        errors.append(_profile_msg("Indirizzo e-mail non valido"))
    for label, value in (("telefono", phone), ("cellulare", mobile)):
        if value and not _PHONE.match(value):
            errors.append(_profile_msg(f"Numero di {label} non valido"))
    if errors:
        return 200, envelope(None, status="KO", messages=errors)
    nom = req.user["nominativo"]
    with S.lock:
        nom["denTelefono"], nom["denCellulare"], nom["denEmail"] = phone or None, mobile or None, email or None
    return 200, envelope({"denTelefono": nom["denTelefono"], "denCellulare": nom["denCellulare"],
                          "denEmail": nom["denEmail"]})


@route("POST", "mobile/user/save-recapito", auth=True)
def profile_save_address(req):
    form = req.form_body()
    kind, street, cap, town, prov = (form.get(k, "").strip() for k in
                                     ("tipo", "indirizzo", "cap", "localita", "provincia"))
    errors = []
    if not kind or not street or not town:
        errors.append(_profile_msg("Tipo, indirizzo e localita sono obbligatori"))
    if not _pre.fullmatch(r"[0-9]{5}", cap):
        errors.append(_profile_msg("Il CAP deve avere 5 cifre"))
    if not _pre.fullmatch(r"[A-Za-z]{2}", prov):
        errors.append(_profile_msg("La provincia deve avere 2 lettere"))
    if errors:
        return 200, envelope(None, status="KO", messages=errors)
    saved = {"tipoRecapito": kind, "indirizzo": street, "cap": cap, "localita": town.upper(),
             "provincia": prov.upper(), "latitudine": None, "longitudine": None}
    with S.lock:
        addresses = req.user["nominativo"].setdefault("recapiti", [])
        index = next((i for i, r in enumerate(addresses) if r.get("tipoRecapito") == kind), None)
        if index is None:
            addresses.append(saved)
        else:
            addresses[index] = saved
    return 200, envelope({k: saved[k] for k in ("tipoRecapito", "indirizzo", "cap", "localita", "provincia")})
