# Endpoints of the login part beside those in server.py: password recovery and the SSO page.
# Run in server.py's namespace (route, envelope, S, find_user, issue_tokens ... are its own).

RECOVERY_CHANNELS = {"SM": "denCellulare", "ML": "denEmail"}


@route("POST", "mobile/guest/password-recovery")
def guest_password_recovery(req):
    form = req.form_body()
    user = find_user(form.get("codiceFiscale", ""))
    channel = RECOVERY_CHANNELS.get(form.get("tipoMessaggio", ""))
    if user is None or user.get("codFiscale", "").upper() != form.get("codiceFiscale", "").upper():
        return 200, envelope(None, "KO", [{"severity": "ERROR", "code": "CF_NOT_FOUND",
                                           "message": "Codice fiscale non presente tra gli iscritti."}])
    if channel is None:
        return 200, envelope(None, "KO", [{"severity": "ERROR", "code": "CHANNEL",
                                           "message": "Canale di invio non valido."}])
    pin = "%06d" % secrets.randbelow(10 ** 6)
    with S.lock:
        S.seed.setdefault("recoveryPins", {})[user["username"]] = pin
    return 200, envelope(pin)
