#!/bin/sh
# Stand-in tooling: remakes the replacement servers' certificate (server.p12, key password changeit) for every
# host in stubs/hosts, and the trust store (truststore.jks) that surefire's argLine names. Run from the clone's root.
set -e
SAN=$(grep -v '^#' stubs/hosts | awk '{print $2}' | grep -v '^localhost$' | sed 's/^/dns:/' | paste -sd, -)
cd stubs/servers
rm -f server.p12 truststore.jks
keytool -genkeypair -alias servers -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=replacement servers" \
  -ext "SAN=$SAN" -keystore server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias servers -keystore server.p12 -storepass changeit -rfc -file server.crt
keytool -importcert -noprompt -alias servers -file server.crt -keystore truststore.jks -storetype JKS -storepass changeit
rm -f server.crt
