"""Stand-in endpoints of the prestazione part (feature/prestazione): they replace the backend's
chapter lookups, required documents, PIC and DDR service catalogues, dental emissions, lenses and
device services. Exec'd in server.py's namespace; answers are computed from S.seed (users,
seed["prestazione"], and for a facility's dental prices the facilities of seed["strutture"]) and
the request. A person is the logged member or one of their family members, named by surname, name
and (for family members) legame; what they may use on a date follows the options of their policies
in force on that date (dataDecorrenza <= date <= dataScadenza)."""
import datetime as _prdt


def _pr_seed():
    return S.seed.get("prestazione", {})


def _pr_date(req, key):
    value = req.query.get(key)
    if not value:
        return _prdt.date.today()
    try:
        return _prdt.date.fromisoformat(value)
    except ValueError:
        raise BadRequest(f"{key} must be yyyy-MM-dd")


def _pr_person(req, surname_key="cognome", name_key="nome", legame_key="legameParentela"):
    """The member or family member named in the query, or None."""
    surname = (req.query.get(surname_key) or "").strip().upper()
    name = (req.query.get(name_key) or "").strip().upper()
    holder = req.user["nominativo"]
    for person in [holder] + list(holder.get("familiari") or []):
        if (person.get("denCognome") or "").upper() == surname and (person.get("denNome") or "").upper() == name:
            legame = req.query.get(legame_key) or None
            if person is holder or legame is None or legame == person.get("tipoLegame"):
                return person
    return None


def _pr_options(person, day):
    opts = set()
    for pol in person.get("polizze") or []:
        start, end = pol.get("dataDecorrenza"), pol.get("dataScadenza")
        if (not start or _prdt.date.fromisoformat(start) <= day) and (not end or day <= _prdt.date.fromisoformat(end)):
            opts.update(pol.get("opzioni") or [])
    return opts


def _pr_message(code, text):
    return {"severity": "ERROR", "code": code, "message": text}


def _pr_unknown_person():
    return _pr_message("NOMINATIVO_NON_TROVATO", "La persona indicata non fa parte del tuo nucleo.")


def _pr_chapters(req):
    """Chapters of the person's options on the date matching tipologia, tipoPratica and service."""
    person = _pr_person(req)
    if person is None:
        return None
    opts = _pr_options(person, _pr_date(req, "dataRiferimento"))
    tipologia, pratica = req.query.get("tipologia"), req.query.get("tipoPratica")
    service = (req.query.get("denPrestazione") or "").strip().lower()
    found = []
    for c in _pr_seed().get("capitoli", []):
        if c["codOpzione"] not in opts or (tipologia and tipologia not in c["tipologie"]):
            continue
        if pratica and pratica != c["tipoPratica"]:
            continue
        if service and service not in [p.lower() for p in c["prestazioni"]]:
            continue
        found.append({"codCapitolo": c["codCapitolo"], "denCapitolo": c["denCapitolo"], "tipoPratica": c["tipoPratica"],
                      "tags": c["tags"], "infos": c["infos"], "queues": c["queues"], "codOpzione": c["codOpzioneCapitolo"],
                      "tagsOpzione": c["tagsOpzione"], "infosOpzione": c["infosOpzione"], "tipoPrestazione": c["tipoPrestazione"]})
    return found


@route("GET", "mobile/user/capitolo-nominativo", auth=True)
def pr_capitolo_nominativo(req):
    found = _pr_chapters(req)
    if found is None:
        return 200, envelope([], status="KO", messages=[_pr_unknown_person()])
    return 200, envelope(found)


@route("GET", "mobile/user/capitolo-prestazione", auth=True)
def pr_capitolo_prestazione(req):
    found = _pr_chapters(req)
    if found is None:
        return 200, envelope(None, status="KO", messages=[_pr_unknown_person()])
    if not found:
        msg = _pr_message("CAPITOLO_NON_TROVATO", "La prestazione non è coperta dalla tua polizza alla data indicata.")
        return 200, envelope(None, status="KO", messages=[msg])
    return 200, envelope(found[0])


@route("GET", "mobile/user/pic/documento-richiesto", auth=True)
def pr_documento_richiesto(req):
    seed = _pr_seed()
    docs = list(seed.get("documentiRichiesti", {}).get(req.query.get("tipologia") or "", []))
    docs += seed.get("documentiPerStruttura", {}).get(req.query.get("codNominativo") or "", [])
    return 200, envelope(docs)


@route("GET", "mobile/user/get-prestazioni-pic", auth=True)
def pr_prestazioni_pic(req):
    tipologia = req.query.get("tipologia")
    if not tipologia:
        raise BadRequest("tipologia is required")
    return 200, {"prestazioni": _pr_seed().get("catalogoPic", {}).get(tipologia, []), "messages": []}


def _pr_tree(node):
    out = {k: node.get(k) for k in ("descrizione", "codice", "note")}
    out["tipiDocumento"] = list(node.get("tipiDocumento") or [])
    out["dettagli"] = [_pr_tree(child) for child in node.get("dettagli") or []]
    return out


@route("GET", "mobile/user/get-prestazioni-ddr", auth=True)
def pr_prestazioni_ddr(req):
    return 200, {"prestazioni": [_pr_tree(n) for n in _pr_seed().get("catalogoDdr", [])], "messages": []}


def _pr_emissions(req, prices=None):
    person = _pr_person(req, "denCognome", "denNome", "tipoLegame")
    if person is None:
        return None
    opts = _pr_options(person, _pr_date(req, "dataRiferimento"))
    keys = ("codPrestazione", "denPrestazione", "descPrestazioneClinica", "codPrestazioneMaster", "impConvenzione",
            "codCluster", "codSottoCluster", "descPacchetto")
    result = []
    for e in _pr_seed().get("emissioni", []):
        if e["tipoEmissione"] != req.query.get("tipoEmissione"):
            continue
        if prices is not None and e["codPrestazione"] not in prices:
            continue
        item = {k: e.get(k) for k in keys}
        if prices is not None:
            item["impConvenzione"] = prices[e["codPrestazione"]]
        item["enabled"] = e["codOpzione"] in opts
        item["messageEnabled"] = not item["enabled"]
        result.append(item)
    return result


@route("GET", "mobile/user/emissione-base/list", auth=True)
def pr_emissione_base(req):
    found = _pr_emissions(req)
    if found is None:
        return 200, envelope([], status="KO", messages=[_pr_unknown_person()])
    return 200, envelope(found)


def _pr_sede(network, struttura, sede):
    """The stored facility the facility search finds (seed["strutture"]["sedi"]); sede is its code
    or, as the search hands it on, structure code + code."""
    return next((s for s in S.seed.get("strutture", {}).get("sedi", [])
                 if (not network or s["codiceNetwork"] == network) and s["codiceStruttura"] == struttura
                 and sede in (s["codice"], s["codiceStruttura"] + s["codice"])), None)


@route("GET", "mobile/user/emissione/list", auth=True)
def pr_emissione(req):
    sede = _pr_sede(req.query.get("codNetwork"), req.query.get("codStruttura"), req.query.get("codSede"))
    prices = _pr_seed().get("convenzioniDentarie", {}).get(sede["codiceStruttura"] + sede["codice"], {}) if sede else {}
    found = _pr_emissions(req, prices)
    if found is None:
        return 200, envelope([], status="KO", messages=[_pr_unknown_person()])
    return 200, envelope(found)


@route("GET", "mobile/user/pic/dispositivi/prestazione", auth=True)
def pr_dispositivi(req):
    person = _pr_person(req)
    if person is None:
        return 200, envelope([], status="KO", messages=[_pr_unknown_person()])
    opts = _pr_options(person, _pr_date(req, "dataRiferimento"))
    return 200, envelope([{k: d[k] for k in ("codPrestazione", "denPrestazione", "capitolo", "fornitore")}
                          for d in _pr_seed().get("dispositivi", []) if d["codOpzione"] in opts])


@route("GET", "mobile/user/prestazione/ottica/accesso", auth=True)
def pr_ottica(req):
    person = _pr_person(req)
    if person is None:
        return 200, envelope([], status="KO", messages=[_pr_unknown_person()])
    opts = _pr_options(person, _pr_date(req, "dataRiferimento"))
    return 200, envelope([{k: o[k] for k in ("codPrestazione", "denPrestazione", "tag", "codDescrizione")}
                          for o in _pr_seed().get("ottica", []) if o["codOpzione"] in opts])
