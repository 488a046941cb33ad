"""Stand-in endpoints of the facility search (feature/ricerca_strutture): they replace the
backend's province and speciality tables, the Solr searches of facilities (sedi), doctors and
services, and the prevention-package verify. Exec'd in server.py's namespace; answers are computed
from S.seed["strutture"] and the request: a facility is found when its network is one of the
member's and of the request's, its contract is in force on dataInizio, and it passes every filter
the request carries (name, province, town, services, facility type, distance from the point within
raggio km). Found facilities are sorted by distance when a point is given, else by name."""
import datetime as _sdt
import math as _smath
from urllib.parse import parse_qs as _sparse_qs, urlsplit as _ssplit


def _rs_seed():
    return S.seed.get("strutture", {})


def _rs_lists(req):
    """Every value of each query key (lists come as repeated keys)."""
    return _sparse_qs(_ssplit(req.path).query)


def _rs_float(req, key):
    value = req.query.get(key)
    if value in (None, ""):
        return None
    try:
        return float(value)
    except ValueError:
        raise BadRequest(f"{key} must be a number")


def _rs_day(req):
    value = req.query.get("dataInizio")
    try:
        return _sdt.date.fromisoformat(value) if value else _sdt.date.today()
    except ValueError:
        raise BadRequest("dataInizio must be yyyy-MM-dd")


def _rs_km(lat1, lon1, lat2, lon2):
    r = 6371.0
    p1, p2 = _smath.radians(lat1), _smath.radians(lat2)
    dp, dl = p2 - p1, _smath.radians(lon2 - lon1)
    a = _smath.sin(dp / 2) ** 2 + _smath.cos(p1) * _smath.cos(p2) * _smath.sin(dl / 2) ** 2
    return 2 * r * _smath.asin(_smath.sqrt(a))


def _rs_text(value):
    return (value or "").strip().upper()


def _rs_sede(codice_struttura, codice_sede):
    """The stored facility of these codes (the sede's own code, or the structure's and the sede's
    joined), or None."""
    return next((s for s in _rs_seed().get("sedi", []) if s["codiceStruttura"] == codice_struttura
                 and codice_sede in (s["codice"], s["codiceStruttura"] + s["codice"])), None)


def _rs_sedi(req):
    """(distance or None, sede) of the facilities the request's common filters keep."""
    q, lists = req.query, _rs_lists(req)
    day = _rs_day(req)
    nets = set(req.user.get("networks") or [])
    if lists.get("networkList"):
        nets &= set(lists["networkList"])
    name = _rs_text(q.get("denominazione") or q.get("denominazioneSede"))
    prov, town = _rs_text(q.get("codiceProvincia")), _rs_text(q.get("localita"))
    servizi = set(lists.get("servizioErogatoList") or [])
    tipi = {t.strip().upper()[:2] for t in lists.get("tipoSedeList") or []}
    lat, lon, raggio = _rs_float(req, "latitudine"), _rs_float(req, "longitudine"), _rs_float(req, "raggio")
    struttura, sede_code = q.get("codiceStruttura"), q.get("codiceSede")
    found = []
    for s in _rs_seed().get("sedi", []):
        start = _sdt.date.fromisoformat(s["contrattoDataInizio"])
        end = _sdt.date.fromisoformat(s["contrattoDataFine"])
        if s["codiceNetwork"] not in nets or not (start <= day <= end):
            continue
        if name and name not in s["denominazione"].upper():
            continue
        if prov and prov != s["codiceProvincia"] or town and town != s["localita"].upper():
            continue
        if not servizi <= set(s["tags"]) or tipi and s["tipo"].strip().upper()[:2] not in tipi:
            continue
        if struttura and struttura != s["codiceStruttura"] or \
                sede_code and sede_code not in (s["codice"], s["codiceStruttura"] + s["codice"]):
            continue
        km = None
        if lat is not None and lon is not None:
            km = _rs_km(lat, lon, s["latitudine"], s["longitudine"])
            if raggio is not None and km > raggio:
                continue
        found.append((km, s))
    found.sort(key=lambda e: (e[0] if e[0] is not None else 0, e[1]["denominazione"]))
    return found


def _rs_sede_solr(s):
    """A stored facility as the app's SedeSolr."""
    net = next((n for n in S.seed.get("networks", []) if n["codNetwork"] == s["codiceNetwork"]), {})
    keep = ("codiceNetwork", "codiceContratto", "contrattoDataInizio", "contrattoDataFine", "tipo",
            "codiceStruttura", "codice", "denominazione", "cap", "localita", "codiceProvincia",
            "provincia", "indirizzo", "latitudine", "longitudine", "noteIscritto", "tags")
    out = {k: s.get(k) for k in keep}
    out.update(network=net.get("denominativoNetwork"), statoContratto="ATTIVO",
               codiceStrutturaCodiceSede=s["codiceStruttura"] + s["codice"],
               codiceNazione="IT", nazione="ITALIA")
    return out


def _rs_specializzazione(code):
    return next((x["descSpecializzazione"] for x in _rs_seed().get("specializzazioni", [])
                 if x["codSpecializzazione"] == code), None)


def _rs_medico_solr(m):
    spec = _rs_specializzazione(m["codiceSpecializzazione"])
    return {"tipoMedico": "SPECIALISTA", "cognome": m["cognome"], "nome": m["nome"],
            "medico": f'{m["cognome"]} {m["nome"]}', "codiceFiscale": None,
            "codiceSpecializzazione": m["codiceSpecializzazione"], "specializzazione": spec,
            "specializzazioni": [spec] if spec else []}


def _rs_prestazione_solr(s, p):
    return {"codicePrestazione": p["codicePrestazione"], "prestazione": p["prestazione"],
            "codiceContratto": s["codiceContratto"], "prestazioneStrutturaSanitaria": p["prestazione"],
            "prestazioneDataInizio": s["contrattoDataInizio"], "prestazioneDataFine": s["contrattoDataFine"]}


def _rs_prestazioni(req, s, described_by):
    """The facility's services the request asks for (all of them when it names none)."""
    code = req.query.get("codicePrestazione")
    text = _rs_text(req.query.get(described_by))
    specs = {_rs_specializzazione(c) or c for c in _rs_lists(req).get("prestazioneList") or []}
    out = []
    for p in s.get("prestazioni", []):
        if code and code != p["codicePrestazione"] or text and text not in p["prestazione"].upper():
            continue
        if specs and not any(sp.upper()[:6] in p["prestazione"].upper() for sp in specs):
            continue
        out.append(p)
    return out


def _rs_solr(docs):
    return 200, envelope({"numFound": len(docs), "docs": docs})


@route("GET", "mobile/user/provincia", auth=True)
def rs_province(req):
    return 200, envelope(_rs_seed().get("province", []))


@route("GET", "mobile/user/specializzazione/search", auth=True)
def rs_specializzazioni(req):
    return 200, envelope(_rs_seed().get("specializzazioni", []))


@route("GET", "mobile/user/sede", auth=True)
def rs_sedi(req):
    return _rs_solr([_rs_sede_solr(s) for _, s in _rs_sedi(req)])


@route("GET", "mobile/user/medico", auth=True)
def rs_medici(req):
    name = _rs_text(req.query.get("medico"))
    spec = req.query.get("codiceSpecializzazione")
    docs = []
    for _, s in _rs_sedi(req):
        medici = [m for m in s.get("medici", [])
                  if (not name or name in f'{m["cognome"]} {m["nome"]}' or name in f'{m["nome"]} {m["cognome"]}')
                  and (not spec or spec == m["codiceSpecializzazione"])]
        if medici:
            docs.append({"sede": _rs_sede_solr(s), "medicoList": [_rs_medico_solr(m) for m in medici]})
    return _rs_solr(docs)


def _rs_sedi_prestazioni(req, described_by):
    docs = []
    for km, s in _rs_sedi(req):
        prest = _rs_prestazioni(req, s, described_by)
        if prest:
            docs.append((km, s, [_rs_prestazione_solr(s, p) for p in prest]))
    return docs


@route("GET", "mobile/user/prestazione", auth=True)
def rs_prestazione(req):
    return _rs_solr([{"sede": _rs_sede_solr(s), "prestazioneList": p}
                     for _, s, p in _rs_sedi_prestazioni(req, "prestazioneStrutturaSanitaria")])


@route("GET", "mobile/user/v2/prestazione/prevenzione", auth=True)
def rs_prevenzione(req):
    return _rs_solr([{"sede": _rs_sede_solr(s), "prestazioneList": p}
                     for _, s, p in _rs_sedi_prestazioni(req, "denominazionePrestazione")])


@route("GET", "mobile/user/prestazione/prima-visita-specialistica", auth=True)
def rs_prima_visita(req):
    docs = [{"sede": _rs_sede_solr(s), "prestazioni": p, "distanzaKm": None if km is None else f"{km:.1f}"}
            for km, s, p in _rs_sedi_prestazioni(req, "prestazioneStrutturaSanitaria")]
    return 200, envelope(docs)


@route("GET", "mobile/user/v3/ciclo/terapia/verify", auth=True)
def rs_verify(req):
    """OK when the facility is in force and offers the package's service, KO with a message else."""
    q = req.query
    sede = _rs_sede(q.get("codiceStruttura"), q.get("codiceSede"))
    wanted = q.get("codPrestazione")
    if sede is not None and sede["codiceNetwork"] in (req.user.get("networks") or []) and \
            any(p["codicePrestazione"] == wanted for p in sede.get("prestazioni", [])):
        return 200, envelope("")
    msg = {"severity": "ERROR", "code": "VERIFY_KO",
           "message": "La struttura scelta non eroga la prestazione del pacchetto."}
    return 200, envelope("", status="KO", messages=[msg])
