// The bundled script of thread articles (a downloaded files/www/js-art.js replaces it): none needed.
